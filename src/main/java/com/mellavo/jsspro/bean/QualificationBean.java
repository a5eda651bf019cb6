package com.mellavo.jsspro.bean;

/**
 * data of account getqualification: the agent's identity check state. ident_button_info arrives
 * either as an object or as "[]", so callers parse it on its own into IdentButtonInfoBean.
 */
public class QualificationBean {
    private int ident_status;

    public int getIdent_status() {
        return ident_status;
    }

    public static class IdentButtonInfoBean {
        private String content;
        private String cancel_text;
        private String text;
        private String url;

        public String getContent() {
            return content;
        }

        public String getCancel_text() {
            return cancel_text;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
