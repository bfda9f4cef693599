/*
 * Lists the help titles in the category named by the NAV_TITLE extra and opens HelpDescActivity
 * for the tapped one. That one extra serves as the screen title, as the query sent to the API, and
 * is passed on to the detail screen.
 */
package com.galdador.ehealth.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.adapter.HelpTitleAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.HelpTitle;

import java.util.List;

public class HelpItemActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_help, getIntent().getStringExtra("NAV_TITLE"));
        loadHelpTitles();
    }

    private void loadHelpTitles() {
        // The category name from NAV_TITLE is the query.
        ApiClient.getInstance().getHelpTitles(new LoadingSubscriber(HelpItemActivity.this) {
            @Override
            public void onNext(Object o) {
                // The result is cast unchecked to a List of HelpTitle.
                showTitles((List<HelpTitle>) o);
            }

            // The list is final so the click handler maps a position to the same item the adapter
            // shows.
            public void showTitles(final List<HelpTitle> titles) {
                ListView listView = (ListView) findViewById(R.id.list1);
                listView.setAdapter(new HelpTitleAdapter(HelpItemActivity.this, titles));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent=new Intent(HelpItemActivity.this,HelpDescActivity.class);
                        // ID selects the article to fetch; NAV_TITLE is forwarded so the detail
                        // screen shows the category name as its title.
                        intent.putExtra("ID",titles.get(position).getID());
                        intent.putExtra("NAV_TITLE",getIntent().getStringExtra("NAV_TITLE"));
                        startActivity(intent);
                    }
                });
            }
        }, getIntent().getStringExtra("NAV_TITLE"));
    }

}
