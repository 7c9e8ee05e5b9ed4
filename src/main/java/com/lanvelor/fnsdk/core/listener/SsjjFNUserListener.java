/*
 * Account events the adapter reports to the game: a switched user or a logout.
 */
package com.lanvelor.fnsdk.core.listener;

import com.lanvelor.fnsdk.core.entity.SsjjFNUser;

public interface SsjjFNUserListener {

	void onSwitchUser(SsjjFNUser user);

	void onLogout();
}
