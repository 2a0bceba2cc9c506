/*
 * Names the three network list states: connected, pending and request.
 */
package com.lorrodex.mentifi.ui.network;

public enum NetworkMentifi {
    CONNECTED, PENDING, REQUEST
}
