/*
 * Adds nothing to Ws_TerminalByGpsList and inherits its terminal list.
 */
package com.sellarel.ws.obj.airport;

public class Ws_AirportTerminalList extends Ws_TerminalByGpsList {
}
