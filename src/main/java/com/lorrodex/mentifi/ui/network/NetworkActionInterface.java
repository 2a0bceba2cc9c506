/*
 * Callback for showing an option dialog for a network entry, given an option value, a uuId and a
 * system user id.
 */
package com.lorrodex.mentifi.ui.network;

public interface NetworkActionInterface {
    void showOptionNetworkDialog(String valueOption, String uuId, String systemUserId);
}
