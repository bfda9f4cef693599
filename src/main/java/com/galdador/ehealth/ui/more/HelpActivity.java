/*
 * Lists help categories fetched from the API and opens HelpItemActivity for the tapped one. The
 * request is made once in onCreate after the layout is set; LoadingSubscriber wraps it with this
 * activity as context, and its onNext receives the category list.
 */
package com.galdador.ehealth.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.adapter.HelpAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.HelpType;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_help, "帮助中心");
        loadHelpTypes();
    }

    private void loadHelpTypes() {
        // Tapping a help category passes its name as NAV_TITLE to HelpItemActivity.
        ApiClient.getInstance().getHelpTypes(new LoadingSubscriber(HelpActivity.this) {
            @Override
            public void onNext(Object o) {
                // The result is cast unchecked and must be a List of HelpType.
                showHelpTypes((List<HelpType>) o);
            }

            public void showHelpTypes(List<HelpType> list) {

                // The list view is looked up only when data arrives; this works because
                // setContentWithTitle set the layout before the request.
                ListView listView = (ListView) findViewById(R.id.list1);
                // Only the names are kept, in the order received; the final list lets the click
                // handler map a position to the same name the adapter shows.
                final List<String> titles = new ArrayList<String>();
                for (HelpType help : list
                        ) {
                    titles.add(help.getFUNC_NAME());
                }
                listView.setAdapter(new HelpAdapter(HelpActivity.this, titles));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(HelpActivity.this, HelpItemActivity.class);
                        intent.putExtra("NAV_TITLE", titles.get(position));
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
