/*
 * Shows text notices fetched through ApiClient in a list and opens a tapped notice's title and
 * content in an alert dialog. The callback fills three parallel lists of titles, contents and
 * publish dates in the same order, so one row position indexes all three. The lists are final
 * locals shared by the subscriber and the click listener.
 */
package com.galdador.ehealth.ui.assistant.scan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.adapter.NoticeAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.LatelyNoticeResponse;
import com.galdador.ehealth.response.NoticeResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class WordNoticeActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentWithTitle(R.layout.activity_word_notice, "公告信息");

    final ListView listView = (ListView) findViewById(R.id.wordNoticeList);

    // Final because the subscriber fills them and the click listener reads them later.
    final List<String> titles = new ArrayList<String>();
    final List<String> contentStrs = new ArrayList<String>();
    final List<String> times = new ArrayList<String>();

    ApiClient.getInstance().getLatelyNotice(new LoadingSubscriber(this) {
      @Override
      public void onNext(Object o) {
        onNoticesLoaded((LatelyNoticeResponse) o);
      }

      public void onNoticesLoaded(LatelyNoticeResponse resp) {
        // A code other than 200 shows the empty toast; a 200 response with no items leaves the
        // list empty and shows no message.
        if (resp.getCode() == 200) {
          List<NoticeResponse> loads = resp.getResult();
          if (loads.size() > 0) {
            for (NoticeResponse m : loads) {
              titles.add(m.getTITLE());
              contentStrs.add(m.getCONTENT());
              times.add(m.getPUBLISH_DATE_CHINA());
            }

            // The adapter takes titles, then times, then contents, an order that differs from the
            // order in which the lists are declared.
            NoticeAdapter noticeAdapter = new NoticeAdapter(WordNoticeActivity.this,
                    titles, times, contentStrs);
            listView.setAdapter(noticeAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leading tab characters indent both the title and the body in the dialog.
                DialogUtils.showAlertWithTitle(WordNoticeActivity.this, "\t\t\t\t" + titles.get(position),
                        "\t\t\t\t" + contentStrs.get(position));
              }
            });
          }
        } else {
          showToast("暂无公告");
        }
      }
    });
  }
}
