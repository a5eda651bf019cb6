package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.me.InviteFriendBean;

/**
 * team/invite/ajaxinvite read by TeamSharePresenter: the same reply as InviteFriendBean.
 */
public class TeamShareBean extends InviteFriendBean {
}
