/*
 * Helpers shared across the app: fare-item grouping, simple string and address extraction, form
 * and permission checks, and URL rewriting, plus app-wide constants and a late-set place id. Every
 * function is stateless and works only on its arguments. The exception is OSMPLaceId, which must
 * be assigned before it is first read.
 */
package com.sellarel.jlimomapprototype.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.sellarel.ws.obj.Ws_Address
import com.sellarel.ws.obj.car.Ws_FareItem
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

object Common {
    const val BASE_FARE = "Base fare"
    const val DISCOUNT = "Discount"
    const val SUBSIDIZED_AMOUNT = "Subsidized amount"
    const val CC_ATTEMPT_EXHAUSTED =
        "Unfortunatelly, you have exhausted all of your attempts. Please try another card!"
    const val ACTION_ADD_NEW_CARD = "action_add_new_card"
    const val CLOSE_ACTION = "close_action"
    const val NOTIFICATION_ACTIVITY_REQUEST_CODE = 101
    const val ACTION_CONTINUE_WITH_CASH = "action_continue_with_cash"
    const val APP_SHUTDOWN_DESCRIPTION = "app_shutdown_description"
    const val PAYRIX_ADD_NEW_CARD_REQUEST_CODE = 550
    const val PAYRIX_CONTINUE_WITH_CASH_CODE = 551
    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var OSMPLaceId: String

    /**
     * Keys fare items by description and returns null for an empty list. For duplicate
     * descriptions the first item wins, so [A("Base fare"), B("Base fare")] gives {"Base fare":
     * A}.
     */
    fun extractFareItems(data: List<Ws_FareItem>): Map<String, Ws_FareItem>? {
        val fareItems: MutableMap<String, Ws_FareItem> = mutableMapOf()
        if (data.isEmpty())
            return null

        else if (data.size > 1) {
            data.forEach {
                if (!fareItems.containsKey(it.description)) {
                    fareItems.put(it.description, it)
                }
            }
        } else {
            fareItems[data[0].description] = data[0]
        }

        return fareItems
    }

    /**
     * Returns the text before the first space, so "John Smith" gives "John". Text with no space
     * comes back whole, and a leading space gives "".
     */
    fun getFirstWord(text: String): String {
        text.forEachIndexed { index, c ->
            if (c == ' ') {
                return text.substring(0, index)
            }
        }
        return text
    }

    /**
     * Prefers a non-empty city. cityState is used only when city is non-null but empty. A null
     * address or null city gives "".
     */
    fun getCity(wsObject: Ws_Address?): String {
        return if (wsObject != null && wsObject.city != null && wsObject.city.length != 0) {
            wsObject.city
        } else if (wsObject != null && wsObject.city != null && wsObject.cityState != null && wsObject.cityState.length != 0) {
            wsObject.cityState
        } else {
            ""
        }
    }

    /**
     * Fails only when a field whose key is enabled has an empty value. Disabled keys are ignored,
     * and an empty map passes.
     */
    fun isValidForm(fieldMap: Map<FieldNameType, String>): Boolean {
        fieldMap.entries.forEach { entry ->
            if (entry.key.isEnabled && entry.value.isEmpty()) {
                return false
            }
        }

        return true
    }

    /**
     * True only if every listed permission is granted; passing no permissions returns true.
     */
    fun checkPermission(context: Context, vararg permissions: String): Boolean {
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }

        return true
    }

    fun sanitizeUrl(urlString: String): String {
        return try {
            val url = URL(urlString)
            var sanitizeUrl = "https://"+  url.host + url.path
            sanitizeUrl

        } catch (e: Exception) {
            e.printStackTrace()
            urlString
        }
    }
    @Throws(URISyntaxException::class)
    fun determineFinalWsJsonUrl(mainUrl: String, wsJsonUrl: String): String {
        val mainBase = getBaseUrl(mainUrl)
        val wsBase = getBaseUrl(wsJsonUrl)
        return if (mainBase != wsBase) wsBase else mainBase
    }

    // Scheme, host and port only; the path is dropped
    @Throws(URISyntaxException::class)
    private fun getBaseUrl(url: String): String {
        val uri = URI(url)
        val portPart = if (uri.port == -1) "" else ":${uri.port}"
        return "${uri.scheme}://${uri.host}${portPart}"
    }

}
