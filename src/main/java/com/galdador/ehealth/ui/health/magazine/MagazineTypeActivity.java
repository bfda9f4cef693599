/*
 * Entry screen for magazines. It loads the magazine types from the API into a ListView and opens
 * MagazineListActivity for the tapped type. It starts MagazineSearchActivity with the typed
 * keyword when the search button is clicked, or when the keyboard's search action or Enter key
 * fires. The types field is shared: the loader replaces it, and the item click handler reads the
 * type at the tapped position from it.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.MagazineTypeAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineType;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

public class MagazineTypeActivity extends BaseActivity {
    @BindView(R.id.list1)
    ListView listView;
    @BindView(R.id.txtKeyword)
    EditTextWithDelete txtKeyword;
    MagazineTypeAdapter adapter;
    /**
     * Replaced on each successful load; the item click handler reads from this field, not from the
     * adapter.
     */
    List<MagazineType> types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_magazine_type_list, "健康期刊");
        ButterKnife.bind(this);
        loadMagazineTypes();
        txtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Handles the keyboard's search action or an Enter key press (not its release).
                // event is null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    Intent intent = new Intent(MagazineTypeActivity.this, MagazineSearchActivity.class);
                    intent.putExtra("keyword", txtKeyword.getText().toString());
                    startActivity(intent);
                    // Returning true marks the action as handled; any other action returns false
                    // and gets the default handling.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Called through the debouncing click listener that the matching view binding attaches to
     * searchBtn.
     */
    @OnClick(R.id.searchBtn)
    public void search(View v) {
        Intent intent = new Intent(MagazineTypeActivity.this, MagazineSearchActivity.class);
        // The text is sent exactly as typed, including when it is empty.
        intent.putExtra("keyword", txtKeyword.getText().toString());
        startActivity(intent);
    }

    public void loadMagazineTypes() {
        ApiClient.getInstance().getMagazineTypes(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                List<MagazineType> types = (List<MagazineType>) data;
                showTypes(types);
            }

            public void showTypes(List<MagazineType> types) {
                // Writes the outer field; the showTypes parameter hides it, so the qualified name
                // is needed.
                MagazineTypeActivity.this.types = types;
                // The first successful load creates the adapter and attaches the item click
                // listener. Later loads reuse both and only call notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new MagazineTypeAdapter(MagazineTypeActivity.this, MagazineTypeActivity.this.types);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(MagazineTypeActivity.this, MagazineListActivity.class);
                            // The MagazineType is passed as a Serializable extra;
                            // MagazineListActivity reads it back under the same "type" key.
                            intent.putExtra("type", MagazineTypeActivity.this.types.get(position));
                            startActivity(intent);
                        }
                    });
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


}
