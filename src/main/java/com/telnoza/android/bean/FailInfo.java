/*
 * Holds a response envelope with a status code, message, Object-typed description and logging
 * flag, plus a nested DataBean carrying two String fields. Values are only stored and returned.
 * Data is null until setData is called, so its fields can only be read after a null check.
 */
package com.telnoza.android.bean;

public class FailInfo {

    private DataBean Data;
    private int Code;
    private String Message;
    private Object Description;
    private int LogEnabled;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object Description) {
        this.Description = Description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int LogEnabled) {
        this.LogEnabled = LogEnabled;
    }

    @Override
    public String toString() {
        return "FailInfo{" +
                "Data=" + Data +
                ", Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description=" + Description +
                ", LogEnabled=" + LogEnabled +
                '}';
    }

    public static class DataBean {

        /**
         * Both values are plain Strings, and nothing here joins, validates or encodes them.
         */
        private String FileServiceUrl;
        private String FilePathUrl;

        public String getFileServiceUrl() {
            return FileServiceUrl;
        }

        public void setFileServiceUrl(String FileServiceUrl) {
            this.FileServiceUrl = FileServiceUrl;
        }

        public String getFilePathUrl() {
            return FilePathUrl;
        }

        public void setFilePathUrl(String FilePathUrl) {
            this.FilePathUrl = FilePathUrl;
        }

        @Override
        public String toString() {
            // Both fields print inside single quotes, giving DataBean{FileServiceUrl='null',
            // FilePathUrl='null'} when unset.
            return "DataBean{" +
                    "FileServiceUrl='" + FileServiceUrl + '\'' +
                    ", FilePathUrl='" + FilePathUrl + '\'' +
                    '}';
        }
    }
}
