/*
 * Compound view that shows the airport details of an address: an airline and flight line and a
 * terminal line, each marked by a VerticalLineView circle. init inflates the layout into this view
 * and sets up both markers with one shared white paint. setAddr decides which lines are visible
 * and how the markers connect. A null or non-airport address hides all four child views.
 */
package com.sellarel.jlimomapprototype.adapter.summary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.view.TrRobotoTextView;
import com.sellarel.jlimomapprototype.view.VerticalLineView;
import com.sellarel.ws.obj.Ws_Address;

import java.util.Locale;

public class RSAirportInfo extends LinearLayout {

    /**
     * One Paint instance is shared by both markers, so a change to it affects both circles.
     */
    private Paint circlePaint = new Paint();
    private TrRobotoTextView airlineFlightTV;
    private VerticalLineView airlineFlightVLV;
    private TrRobotoTextView terminalTV;
    private VerticalLineView terminalVLV;
    private Ws_Address addr;

    public RSAirportInfo(Context context) {
        super(context);
        init();
    }

    public RSAirportInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RSAirportInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.rs_airport_info_layout, this);

        airlineFlightVLV = (VerticalLineView) layout.findViewById(R.id.rs_airport_info_airline_flight_vlv);
        airlineFlightVLV.setDrawCircle(true);
        airlineFlightVLV.setDrawCircleBorder(true);
        // The radius is given in pixels, not density-independent units.
        airlineFlightVLV.setCircleRadiusPx(13);
        airlineFlightVLV.setCirclePaint(circlePaint);
        // Tells the marker whether the device uses the tablet resource configuration.
        airlineFlightVLV.setIsTablet(getResources().getBoolean(R.bool.isTablet));
        airlineFlightTV = (TrRobotoTextView) layout.findViewById(R.id.rs_airport_info_airline_flight_tv);

        terminalVLV = (VerticalLineView) layout.findViewById(R.id.rs_airport_info_terminal_vlv);
        terminalVLV.setDrawCircle(true);
        terminalVLV.setDrawCircleBorder(true);
        terminalVLV.setCirclePaint(circlePaint);
        terminalVLV.setCircleRadiusPx(13);
        terminalVLV.setIsTablet(getResources().getBoolean(R.bool.isTablet));
        terminalTV = (TrRobotoTextView) layout.findViewById(R.id.rs_airport_info_terminal_tv);
    }

    public Ws_Address getAddr() {
        return addr;
    }

    public void setAddr(Ws_Address addr) {
        this.addr = addr;
        if(addr != null && addr.isAirport()) {
            // The airline name is preferred, with the airline code as fallback, and empty strings
            // count as missing. For example, name "" and code "AA" gives "AA".
            String airline = null;
            if(addr.getAirline() != null && !addr.getAirline().isEmpty()) {
                airline = addr.getAirline();
            } else if(addr.getAirlineCd() != null && !addr.getAirlineCd().isEmpty()) {
                airline = addr.getAirlineCd();
            }
            if(airline != null && !airline.isEmpty()) {
                if (addr.getFlight() != null && !addr.getFlight().isEmpty()) {
                    // Uppercased with Locale.US so that device locale rules do not change letters.
                    // For example, airline "Delta" and flight "12" gives "DELTA FLIGHT 12".
                    airlineFlightTV.setTrText((airline + " FLIGHT " + addr.getFlight()).toUpperCase(Locale.US));
                } else {
                    airlineFlightTV.setTrText(airline.toUpperCase(Locale.US));
                }
                airlineFlightTV.setVisibility(VISIBLE);
                airlineFlightVLV.setVisibility(VISIBLE);
                // NONE applies when the airline line stands alone; it is changed to BOTTOM below
                // if a terminal line also shows.
                airlineFlightVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.NONE);
            } else {
                airlineFlightTV.setVisibility(GONE);
                airlineFlightVLV.setVisibility(GONE);
            }
            if(addr.getTerminal() != null && !addr.getTerminal().isEmpty()) {
                // The comment is added only when there is a terminal, and it is not uppercased.
                // For example, terminal "b" and comment "Door 4" gives "B -> Door 4".
                String comment = addr.getComment() == null || addr.getComment().isEmpty() ? "" :
                     " -> " + addr.getComment();
                terminalTV.setTrText((addr.getTerminal().toUpperCase(Locale.US)) + comment);
                terminalTV.setVisibility(VISIBLE);
                terminalVLV.setVisibility(VISIBLE);
                // When both lines show, the airline marker draws downward and the terminal marker
                // upward, so together they form one connecting line.
                if(airlineFlightVLV.getVisibility() == VISIBLE) {
                    airlineFlightVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.BOTTOM);
                    terminalVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.TOP);
                } else {
                    terminalVLV.setCenterLineViewType(VerticalLineView.CenterLineViewType.NONE);
                }
            } else {
                terminalTV.setVisibility(GONE);
                terminalVLV.setVisibility(GONE);
            }
        } else {
            airlineFlightVLV.setVisibility(GONE);
            airlineFlightTV.setVisibility(GONE);
            terminalVLV.setVisibility(GONE);
            terminalTV.setVisibility(GONE);
        }
        // Forces a redraw so the marker changes appear at once.
        invalidate();
    }

    /**
     * Sets the text color of the terminal and airline/flight labels.
     *
     * @param color
     */
    public void setTextColor(int color) {
            // Both labels are set from init, so this may be called any time after construction.
            terminalTV.setTextColor(color);
            airlineFlightTV.setTextColor(color);

    }

}
