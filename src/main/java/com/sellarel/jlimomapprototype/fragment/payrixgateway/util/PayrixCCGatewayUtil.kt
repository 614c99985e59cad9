/*
 * Builds the card-entry gateway URL and formats card data as strings. A URL from the server is
 * preferred; when it is missing or empty, the URL is built from the configured base.
 */
package com.sellarel.jlimomapprototype.fragment.payrixgateway.util

import com.sellarel.jlimomapprototype.Config

/**
 * Any null argument falls back to a default: full field list, five card brands, and app "MOB". A
 * null base URL becomes empty, which picks the configured base.
 */
fun getPayrixCCGatewayUrl(
    baseUrlFromServer: String? = null,
    fields: String? = null,
    cards: String?= null,
    app: String?= null,
    mode: String
): String {
    return constructPayrixGatewayUrl(
        baseUrlFromServer.orEmpty(),
        fields ?: "cardNum,expiration,cvv,name,address,city_state,zipcode",
        cards ?: "visa,amex,discover,mastercard,diners",
        app ?: "MOB",
        mode = mode
    )
}

private fun constructPayrixGatewayUrl(
    baseUrlFromServer:String,
    fields: String,
    cards: String,
    app: String,
    mode: String
): String {
    return StringBuilder().apply {
        // With a server URL, fields and cards are dropped and only app and mode are joined with
        // "&" onto it as given.
        if (baseUrlFromServer.isNotEmpty()) {
            append(baseUrlFromServer)
            append("&app=")
            append(app)
            append("&mode=")
            append(mode)
        } else {
            // Example: mode "X" with no overrides gives base +
            // "/?fields=cardNum,...&cards=visa,...&app=MOB&mode=X".
            append(Config.getPayrixBaseUrl())
            append("/?fields=")
            append(fields)
            append("&cards=")
            append(cards)
            append("&app=")
            append(app)
            append("&mode=")
            append(mode)
        }
    }.toString()
}


fun getExpirationDate(date: String): String {
    // "1225" gives "12/25". Any other length or any non-digit returns a message string rather than
    // throwing, so callers must check the text.
    if (date.length == 4 && date.isDigit()) {
            return "${date.slice(0..1)}/${date.slice(2..3)}"
    } else {
        return "Invalid Expiration Date $date"
    }
}

fun String.isDigit(): Boolean {
    return all { it.isDigit() }
}

fun tokenizedNumber(cardType: String, last4CardNumber: String, token: String): String {
    // Example: "visa", "1234", "tok" gives "visa1234_tok".
    return "${cardType}${last4CardNumber}_${token}"
}
