/*
 * Holds a report reply made up of a result status and a ReportModel. The ReportModel carries two
 * TReportCaseInfo lists, Table and Table1, and a list of TFieldConfig entries.
 */
package com.galdador.ehealth.response;

import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;

import java.util.List;

public class ReportListResponse {
    private ReportModel model;
    private HttpResult result;
    private List<TReportCaseInfo> Table;
    private List<TReportCaseInfo> Table1;
    public HttpResult getResult() {
        return result;
    }

    public void setResult(HttpResult result) {
        this.result = result;
    }

    public ReportModel getModel() {
        return model;
    }

    public void setModel(ReportModel model) {
        this.model = model;
    }

    /**
     * ReportModel is a non-static inner class, so each instance is tied to an enclosing
     * ReportListResponse and cannot be created without one.
     */
    public class ReportModel {
        private List<TReportCaseInfo> Table;
        private List<TReportCaseInfo> Table1;
        /**
         * configs holds the TFieldConfig entries that travel with the two case lists.
         */
        private List<TFieldConfig> configs;

        public List<TReportCaseInfo> getTable() {
            return Table;
        }

        public void setTable(List<TReportCaseInfo> table) {
            Table = table;
        }

        public List<TReportCaseInfo> getTable1() {
            return Table1;
        }

        public void setTable1(List<TReportCaseInfo> table1) {
            Table1 = table1;
        }

        public List<TFieldConfig> getConfigs() {
            return configs;
        }

        public void setConfigs(List<TFieldConfig> configs) {
            this.configs = configs;
        }
    }
	
	
}
