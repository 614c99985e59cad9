/*
 * Lists the three OAuth sign-in providers as plain constants with no extra data.
 */
package com.sellarel.ws.obj;

public enum OAuthProviderType {
    GOOGLE, FACEBOOK, APPLE
}
