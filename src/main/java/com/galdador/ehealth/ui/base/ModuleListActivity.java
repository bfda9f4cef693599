/*
 * Lists the base and extend functions in a single checkbox list. Tapping a row toggles its
 * checkbox. Saving builds an ID string from the checked rows, stores it in AppContext and returns
 * RESULT_OK. Row positions in functions line up with the adapter's checkedStates, and the save
 * loop depends on that.
 */
package com.galdador.ehealth.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.adapter.ModuleSelectAdapter;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能编辑：勾选基础和扩展功能，保存为首页的功能编号（menuFunctionIds），RESULT_OK 让首页重建
 */
public class ModuleListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_module_list, "编辑首页");

        // Base functions come first, then extend ones; these positions are the indices the save
        // loop checks.
        final List<TFunctionInfo> functions = new ArrayList<TFunctionInfo>();
        functions.addAll(appContext.getBaseFunctions());//基础
        functions.addAll(appContext.getExtendFunctions());//扩展
        final ModuleSelectAdapter adapter = new ModuleSelectAdapter(this, functions);
        ListView listView = (ListView) findViewById(R.id.list1);
        listView.setAdapter(adapter);
        // The row's tag holds its ModuleHolder, so a tap anywhere on the row flips the same
        // checkbox.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ModuleSelectAdapter.ModuleHolder) view.getTag()).checkBox.toggle();
            }
        });

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 与首页相同的格式 "a,b,"
                String ids = "";
                for (int i = 0; i < functions.size(); i++) {
                    // Index i in checkedStates is row i in functions. Example: rows with IDs 3, 7
                    // and 9 where the first and last are checked give "3,9,".
                    if (adapter.checkedStates.get(i)) {
                        ids += functions.get(i).getFUNC_ID() + ",";
                    }
                }
                appContext.setMenuFunctionIds(ids);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
