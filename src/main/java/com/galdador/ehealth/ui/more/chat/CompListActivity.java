package com.galdador.ehealth.ui.more.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomMessage;
import com.galdador.utils.Logger;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 项目列表
 */
public class CompListActivity extends BaseActivity {

    @BindView(R.id.list1)
    ListView listView;

    List<CompInfo> comps;

    CompListAdapter adapter;
    MessageReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!appContext.isPhVariant()) {
            startActivity(new Intent(this, ChatListActivity.class));
            finish();
            return;
        }
        setContentWithTitle(R.layout.activity_comp_list, "客服项目");
        ButterKnife.bind(this);

        comps = new ArrayList<>();
        adapter = new CompListAdapter(this, comps);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                JPushInterface.setAlias(CompListActivity.this
                        , comps.get(position).getCompId(),
                        new TagAliasCallback() {
                            @Override
                            public void gotResult(int responseCode, String alias, Set<String> tags) {
                                Logger.verbose(comps.get(position).getCompName() + " 设置别名:" + comps.get(position).getCompId() + "  结果:" + responseCode);
                            }
                        });
                adapter.clearUnread(position);
                Intent i = new Intent(CompListActivity.this, ChatListActivity.class);
                i.putExtra("COMP_ID", comps.get(position).getCompId());
                startActivityForResult(i, 0);
            }
        });


        ApiClient.getInstance().getCompanyList(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object o) {
                parseCompList((String) o);
            }


            public void parseCompList(String info) {
                try {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    try {
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // the platform parser may not support this feature
                    }
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(
                            info.getBytes());
                    Document document = factory.newDocumentBuilder().parse(inputStream);
                    Element root = document.getDocumentElement();
                    List<CompInfo> infos = new ArrayList<>();
                    NodeList items = root.getElementsByTagName("Item");
                    for (int i = 0; i < items.getLength(); i++) {
                        Element item = (Element) items.item(i);
                        CompInfo compInfo = new CompInfo();
                        compInfo.setCompId(item.getAttribute("CompID"));
                        compInfo.setCompName(item.getAttribute("CompName"));
                        infos.add(compInfo);
                    }
                    comps.clear();
                    comps.addAll(infos);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    CompListActivity.this.showToast("加载项目失败!");
                }
            }
        });

        receiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);// 设置优先级
        intentFilter.addAction(AppContext.SESSION_MESSAGE_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 || resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String compId = extras.getString("COMP_ID");
                int count = extras.getInt("unreadCount");
                if (compId != null) {
                    for (int i = 0; i < comps.size(); i++) {
                        if (comps.get(i).getCompId().equals(compId)) {
                            comps.get(i).setUnreadCount(count);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(AppContext.SESSION_MESSAGE_ACTION)) {
                CustomMessage cm = (CustomMessage) intent.getSerializableExtra("message");
                if (comps == null) return;

                for (int i = 0; i < comps.size(); i++) {
                    if (comps.get(i).getCompId().equals(cm.getCOMP_ID())) {
                        if (!cm.getMESSAGE_TYPE().equals("结束会话")) {
                            if (intent.getBooleanExtra("showUnRead", true))
                                comps.get(i).setUnreadCount(comps.get(i).getUnreadCount() + 1);
                        }
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
