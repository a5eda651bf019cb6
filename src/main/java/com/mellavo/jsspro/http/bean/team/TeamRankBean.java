package com.mellavo.jsspro.http.bean.team;

import com.mellavo.jsspro.http.bean.BaseResponseBean;

/**
 * standardteam/statistics/ajaxranklist (older ranking): the same ranking sections as the new list.
 */
public class TeamRankBean extends BaseResponseBean {

    private TeamNewRankBean.DataBean data;

    public TeamNewRankBean.DataBean getData() {
        return data;
    }

    public void setData(TeamNewRankBean.DataBean data) {
        this.data = data;
    }
}
