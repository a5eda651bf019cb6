package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.me.InviteFriendBean;

/**
 * Reply of team/invite/ajaxinvite as the team screens name it: the same reply InviteFriendBean reads.
 */
public class TeamShareBean extends InviteFriendBean {
}
