package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Stands in for OkHttpUtils' POST form builder: a urlencoded form, or multipart when files are added. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request request(Request.Builder b) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            // Null values become empty strings here, while OkHttpUtils hands them to FormBody as
            // they are, which rejects null.
            for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) m.addFormDataPart(p.getKey(), p.getValue() == null ? "" : p.getValue());
            for (Object[] f : files) {
                File file = (File) f[2];
                String name = f[1] != null ? (String) f[1] : file.getName();
                String type = URLConnection.guessContentTypeFromName(name);
                m.addFormDataPart((String) f[0], name,
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            }
            body = m.build();
        }
        return b.url(url).post(body).build();
    }
}
