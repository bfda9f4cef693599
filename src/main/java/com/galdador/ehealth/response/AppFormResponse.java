/*
 * Holds the server's result status and a list of FileInfo entries for the app's form files, each
 * set through its setter.
 */
package com.galdador.ehealth.response;

import java.util.List;

/**
 * APP表单文件列表
 */
public class AppFormResponse {
    private HttpResult result;

    private List<FileInfo> list;

    public HttpResult getResult() {
        return result;
    }

    public void setResult(HttpResult result) {
        this.result = result;
    }

    public List<FileInfo> getList() {
        return list;
    }

    public void setList(List<FileInfo> list) {
        this.list = list;
    }
}
