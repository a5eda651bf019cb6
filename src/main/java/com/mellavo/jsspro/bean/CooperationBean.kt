package com.mellavo.jsspro.bean

import com.mellavo.jsspro.http.bean.BaseResponseBean

/**
 * Reply of account/center/Ajaxcooperationlist: the user's cooperation codes; is_default "1" marks
 * the one in use.
 */
class CooperationBean : BaseResponseBean() {
    var data: List<DataBean>? = null

    class DataBean {
        var id: String? = null
        var is_default: String? = null
        var type_str: String? = null
        var cooperation_code: String? = null
    }
}
