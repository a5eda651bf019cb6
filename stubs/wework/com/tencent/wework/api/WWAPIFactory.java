// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api): WeCom is looked up on the
// device by package; a message is handed to it as a SEND intent, or refused when it is absent.
package com.tencent.wework.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;

public class WWAPIFactory {
    private static final String WEWORK = "com.tencent.wework";

    public static IWWAPI createWWAPI(Context context) {
        return new Api(context);
    }

    private static class Api implements IWWAPI {
        private Context context;
        private String schema;

        Api(Context context) {
            this.context = context;
        }

        private boolean installed() {
            try {
                return context != null && context.getPackageManager().getPackageInfo(WEWORK, 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return installed();
        }

        @Override
        public boolean sendMessage(BaseMessage message) {
            if (schema == null || message == null || !installed()) return false;
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WEWORK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("schema", schema).putExtra("appId", message.appId).putExtra("agentId", message.agentId);
            if (message instanceof WWMediaLink) {
                WWMediaLink link = (WWMediaLink) message;
                // thumbUrl and description are left out of the intent, though the SDK sends them
                // with the link.
                intent.setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, link.title)
                        .putExtra(Intent.EXTRA_TEXT, link.webpageUrl);
            } else if (message instanceof WWMediaImage) {
                intent.setType("image/*").putExtra(Intent.EXTRA_TITLE, ((WWMediaImage) message).fileName)
                        .putExtra("filePath", ((WWMediaImage) message).filePath);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public void unregisterApp() {
            schema = null;
        }

        @Override
        public void detach() {
            schema = null;
            context = null;
        }
    }
}
