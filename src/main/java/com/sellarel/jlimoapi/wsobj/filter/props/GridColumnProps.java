/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.sellarel.jlimoapi.wsobj.filter.props;

public class GridColumnProps {
}
