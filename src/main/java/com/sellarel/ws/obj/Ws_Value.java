/*
 * Tagged value for int, double, String or boolean data that does not change after it is built. The
 * private constructor means it is built only through the from* factories, so the ValueType tag
 * always matches the boxed object. The getter called must match the tag, and equals/hashCode
 * compare the tag first and then the content, so values can serve as map keys.
 */
package com.sellarel.ws.obj;

/**
 * Tagged value holder: the type tag says which getter is valid for the stored object.
 */
public class Ws_Value
{
    /**
     * Shared instance with a null value; toString on it returns "null".
     */
    public static final Ws_Value EMPTY_VALUE= new Ws_Value(null, ValueType.UNKNOWN);


    /**
     * UNKNOWN is used only by EMPTY_VALUE, since no factory produces it.
     */
    public enum ValueType
    {
        INTEGER,
        DOUBLE,
        STRING,
        BOOLEAN,
        UNKNOWN
    }


    /**
     * Assigned only in the constructor; no method changes it afterwards.
     */
    private Object value;
    private final ValueType type;


    /**
     * Private so the tag always comes from a factory matching the boxed type.
     */
    private Ws_Value(Object value, ValueType type)
    {
        this.value=value;
        this.type=type;
    }


    public static Ws_Value fromInt(int value)
    {
        return new Ws_Value(value, ValueType.INTEGER);
    }

    public static Ws_Value fromDouble(double value)
    {
        return new Ws_Value(value, ValueType.DOUBLE);
    }

    /**
     * A null argument is accepted and gives a STRING value whose getString returns null and whose
     * toString is "null". It is still unequal to EMPTY_VALUE because the tags differ.
     */
    public static Ws_Value fromString(String value)
    {
        return new Ws_Value(value, ValueType.STRING);
    }

    public static Ws_Value fromBoolean(boolean value)
    {
        return new Ws_Value(value, ValueType.BOOLEAN);
    }


    /**
     * Casting assumes the tag is INTEGER; any other stored type throws ClassCastException.
     */
    public int getInt()
    {
        return (int)value;
    }

    /**
     * Unboxes the stored Double. On EMPTY_VALUE the null unboxing throws NullPointerException, and
     * on a non-DOUBLE tag it throws ClassCastException.
     */
    public double getDouble()
    {
        return (double)value;
    }

    public String getString()
    {
        return (String)value;
    }

    public boolean getBoolean()
    {
        return (boolean)value;
    }


    public ValueType getType()
    {
        return type;
    }


    @Override
    public String toString()
    {
        return String.valueOf(value);
    }


    @Override
    public int hashCode()
    {
        if(value == null || type == ValueType.UNKNOWN)
            return type.hashCode();

        // Adding 0.0 maps -0.0 to 0.0, matching the primitive == used in equals.
        if(type == ValueType.DOUBLE)
            return type.hashCode() * 31 + Double.hashCode(getDouble() + 0.0);

        // For INTEGER, STRING and BOOLEAN the boxed hashCode agrees with the comparison in equals;
        // for example, two fromInt(7) values give the same hash.
        return type.hashCode() * 31 + value.hashCode();
    }


    @Override
    public boolean equals(Object obj)
    {
        Ws_Value otherValue;


        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof Ws_Value))
            return false;

        otherValue=(Ws_Value)obj;

        // Values with different tags are never equal, e.g. int 1 and double 1.0.
        if(otherValue.getType() != getType())
            return false;


        // Two nulls of the same tag are equal; a null and a non-null are not.
        if(otherValue.value == null || value == null)
            return otherValue.value == null && value == null;


        switch(getType())
        {
        case INTEGER:
                return otherValue.getInt() == getInt();

            case DOUBLE:
                // Uses primitive ==, so NaN never equals NaN and 0.0 equals -0.0.
                return otherValue.getDouble() == getDouble();

            case STRING:
                // The String comparison is case-sensitive, so "abc" and "ABC" are unequal.
                return otherValue.getString().equals(getString());

            case BOOLEAN:
                return otherValue.getBoolean() == getBoolean();

            // UNKNOWN values of the same tag compare equal regardless of content.
            default:
                return true;
        }
    }
}
