/*
 * Shows a claim's details and its duty list, both passed in the launching intent, and opens
 * related screens from there. Tapping a duty row fetches records for that duty and opens
 * ClivListActivity, and the image button fetches the claim images and opens ImageListActivity. The
 * notify button fetches a notice URL; downloadNotice either opens a copy already on disk or
 * downloads one on a worker thread. The worker posts progress to handler, and message 2 opens the
 * file on the UI thread. fileUrl, filePath, progress, downloading and progressDialog are shared
 * between the UI thread and that worker.
 */
package com.galdador.ehealth.ui.health.info;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.DutyAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.api.util.FileOpener;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.AdviceNoteResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimImage;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TClivbaseInfo;
import com.galdador.model.TDutybaseInfo;

import rx.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class DutyListActivity extends BaseActivity {
    @BindView(R.id.txtMEME_NAME)
    TextView txtMEMENAME;
    @BindView(R.id.txtReturnDt)
    TextView txtReturnDt;
    @BindView(R.id.txtPSPS_DT)
    TextView txtPSPSDT;
    @BindView(R.id.txtBANK_NAME)
    TextView txtBANKNAME;
    @BindView(R.id.txtACC_NO)
    TextView txtACCNO;
    @BindView(R.id.btnImage)
    Button btnImage;
    @BindView(R.id.btnNotify)
    Button btnNotify;
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.list1)
    ListView list1;

    /**
     * A new progressBar and progressDialog are built for each download in downloadNotice; handler
     * reads both, so they must exist before the worker sends its first message.
     */
    private ProgressBar progressBar;
    /**
     * The worker thread writes this as a percentage from 0 to 100, and handler copies it into
     * progressBar when it gets message 1.
     */
    private int progress;
    private Dialog progressDialog;
    /**
     * Guards against a second concurrent download: it is set before the worker starts and cleared
     * by handler case 2 or by the failed runnable.
     */
    private boolean downloading = false;
    /**
     * Set by handleAdviceNote just before downloadNotice runs; the worker thread reads it again
     * when it opens the connection.
     */
    private String fileUrl;
    /**
     * Set in downloadNotice to the local notice path and read later by handler case 2 to open the
     * finished file.
     */
    private String filePath;
    /**
     * Its CLIM_KY keys both the claim image request and the notice request.
     */
    TClaimInfo claimInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_duty_list, "责任信息");
        ButterKnife.bind(this);

        // The launching intent must carry a TClaimInfo under this key; if it is absent the extra
        // comes back null and the next line throws NullPointerException.
        claimInfo = (TClaimInfo)getIntent().getSerializableExtra("TClaimInfo");
        txtMEMENAME.setText(claimInfo.getCLIM_INSURED_NAME());
        txtReturnDt.setText(claimInfo.getCLIM_TPA_RETURN_DT());
        // The period is shown as the start date, then 到, then the end date.
        txtPSPSDT.setText(claimInfo.getPSPS_START_DT()+"到"+ claimInfo.getPSPS_END_DT());
        txtBANKNAME.setText(claimInfo.getBANK_NAME());
        txtACCNO.setText(claimInfo.getACCNO());

        // For this company id the third and fourth children of layTop (indexes 2 and 3) are
        // hidden, so this depends on the child order in the layout.
        if(appContext.getCompanyId().equals("C000006_SH")){
            layTop.getChildAt(2).setVisibility(View.GONE);
            layTop.getChildAt(3).setVisibility(View.GONE);
        }

        // This is the only place the notify button is made visible.
        if ("C000015".equals(appContext.getCompanyId())) {
            btnNotify.setVisibility(View.VISIBLE);
        }

        // Row positions in the list index straight into this list, because the adapter is given
        // the same list.
        final List<TDutybaseInfo> dutyList = (List<TDutybaseInfo>) getIntent().getSerializableExtra("TDutybaseInfo");

        DutyAdapter adapter = new DutyAdapter(DutyListActivity.this, dutyList,appContext.getCompanyId());
        list1.setAdapter(adapter);
        // For company id C000021 no click listener is set, so the rows only display data.
        if(!appContext.getCompanyId().equals("C000021")) {
            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The request is keyed by the tapped duty's CLIM_KY and GETDUTY_CD, and the
                    // result list goes to ClivListActivity as a Serializable extra.
                    ApiClient.getInstance().getClivbaseList(new LoadingSubscriber(DutyListActivity.this) {
                        @Override
                        public void onNext(Object data) {
                            showClivList((List) data);
                        }

                        public void showClivList(List<TClivbaseInfo> clivbaseInfos) {
                            Intent intent = new Intent(DutyListActivity.this, ClivListActivity.class);
                            intent.putExtra("TClivbaseInfo", (Serializable) clivbaseInfos);
                            startActivity(intent);
                        }
                    }, dutyList.get(position).getCLIM_KY(), dutyList.get(position).getGETDUTY_CD());
                }
            });
        }
    }

    @OnClick(R.id.btnImage)
    public void showClaimImage(View v) {
        // Same pattern as the duty click: the claim key and an empty second argument fetch the
        // images, which go to ImageListActivity under the extra TClaimImage.
        ApiClient.getInstance().getClaimImageList(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                showImageList((List) data);
            }

            public void showImageList(List<TClaimImage> claimImages) {
                Intent intent = new Intent(DutyListActivity.this, ImageListActivity.class);
                intent.putExtra("TClaimImage", (Serializable) claimImages);
                startActivity(intent);
            }
        }, claimInfo.getCLIM_KY(), "");
    }

    @OnClick(R.id.btnNotify)
    public void showClaimNotify(View v) {
        // A plain Subscriber is used here, so this class handles errors itself by showing the
        // throwable text in a toast.
        ApiClient.getInstance().getAdviceNote(new Subscriber() {
            @Override
            public void onNext(Object data) {
                handleAdviceNote((AdviceNoteResponse)data);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(DutyListActivity.this, "通知书获取异常:"+t.toString(), Toast.LENGTH_SHORT).show();
            }

            // Result code 0 means success. The local file name is the last path segment of the
            // URL: for example, a URL ending in a/b/note.pdf splits on "/" and gives note.pdf.
            public void handleAdviceNote(AdviceNoteResponse response){
                if (response.getResult().getResultCode() == 0) {
                    fileUrl = response.getUrl();
                    String[] fileNames = fileUrl.split("/");
                    final String fileName = fileNames[fileNames.length - 1];
                    downloadNotice(fileName);
                } else {
                    Toast.makeText(DutyListActivity.this, "通知书获取异常", Toast.LENGTH_SHORT).show();
                }
            }
        }, claimInfo.getCLIM_KY());
    }

    private void downloadNotice(String fileName) {
        // Notices are stored in a fixed folder under external storage, named after the URL's last
        // segment.
        final String downloadDir = Environment.getExternalStorageDirectory() + "/com.galdador.ehealth/Download/";
        final File noticeFile = new File(downloadDir, fileName);
        filePath = noticeFile.toString();
        // Any existing file with the same name counts as the cached copy; a download that stops
        // partway deletes its file.
        if (noticeFile.exists()) {
            openFile(filePath);
        } else if (!downloading){
            //开始下载
            if (isStorageMounted() && !"".equals(fileUrl) && fileUrl != null){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("正在下载");
                LayoutInflater mLayoutInflater = LayoutInflater.from(this);
                View mView = mLayoutInflater.inflate(R.layout.update_progress, null);
                progressBar = (ProgressBar) mView.findViewById(R.id.update_process);
                builder.setView(mView);
                progressDialog = builder.create();
                progressDialog.setCanceledOnTouchOutside(false);
                // Cancelling the dialog does not stop the thread; downloading stays true until
                // message 2 arrives or the download fails.
                progressDialog.setCancelable(true);
                progressDialog.show();

                // Progress is reset for each download so the bar doesn't start from the previous
                // run's value.
                progress = 0;
                progressBar.setProgress(progress);
                // Set before the thread starts, so a second tap during a download reaches the
                // final else branch and shows a toast.
                downloading = true;
                // 下载失败：关闭进度框，可以再次下载
                final Runnable failed = new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        progressDialog.dismiss();
                        Toast.makeText(DutyListActivity.this, "无法获取通知书", Toast.LENGTH_SHORT).show();
                    }
                };
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            URL url = new URL(fileUrl);

                            HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
                            httpURLConnection.connect();
                            // The content length must be positive and the response must be HTTP
                            // 200. A missing length (-1) or zero goes to failed, which also keeps
                            // length above zero for the percentage division below.
                            int length = httpURLConnection.getContentLength();
                            if(length > 0 && httpURLConnection.getResponseCode()==HttpURLConnection.HTTP_OK){
                                InputStream inputStream = httpURLConnection.getInputStream();
                                File dir = new File(downloadDir);
                                if(!dir.exists()){
                                    dir.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(noticeFile);
                                byte[] bytes = new byte[1024];
                                int sum = 0;
                                while(true){
                                    int len = inputStream.read(bytes);
                                    sum+=len;//累计读取大小
                                    // For example, 512 bytes read of a 2048-byte length gives 512
                                    // / 2048 * 100 = 25.
                                    DutyListActivity.this.progress = (int)(sum*1.0f/length*100); //进度
                                    // The worker never touches views; each chunk sends message 1
                                    // so handler updates the bar on the UI thread.
                                    handler.sendEmptyMessage(1);
                                    // read returns -1 at the end of the stream. Message 2 then
                                    // tells handler to open the file and close the dialog.
                                    if (len <= 0) {
                                        handler.sendEmptyMessage(2);
                                        fileOutputStream.close();
                                        inputStream.close();
                                        break;
                                    }
                                    fileOutputStream.write(bytes, 0, len);
                                }
                            }else{
                                // failed dismisses the dialog and shows a toast, so it must run on
                                // the UI thread.
                                DutyListActivity.this.runOnUiThread(failed);
                            }
                        }catch(IOException e){
                            e.printStackTrace();
                            // 下载中断：删掉不完整的文件，下次重新下载
                            noticeFile.delete();
                            DutyListActivity.this.runOnUiThread(failed);
                        }
                    }
                }).start();
            } else {
                Toast.makeText(DutyListActivity.this, "通知书下载/打开异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when downloading is still true, meaning another download is in progress.
            Toast.makeText(DutyListActivity.this, "通知书下载/打开异常", Toast.LENGTH_SHORT).show();
        }
    }

    private Boolean isStorageMounted(){
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Does nothing for a null or empty path. Any exception from building the intent or starting
     * the activity, for example when no app can open the file, becomes a toast.
     */
    private void openFile(String filePath) {
        if (!"".equals(filePath) && filePath != null){
            try {
                Intent intent = FileOpener.getOpenFileIntent(DutyListActivity.this, filePath);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(DutyListActivity.this, "文件打开失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Built with the no-argument constructor on the thread that constructs the activity, so
     * messages from the worker are handled on the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    //更新进度条
                    DutyListActivity.this.progressBar.setProgress(progress);
                    break;
                case 2:
                    // downloading is cleared first, so the notify button works again once the file
                    // has been opened.
                    downloading = false;
                    openFile(filePath);
                    progressDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu mMenu) {
        super.onCreateOptionsMenu(mMenu);
        // Menu item 12 (group 2, order 3) is added only for these two company ids.
        if ("C000012_FH".equals(appContext.getCompanyId()) || "C000012_ZH".equals(appContext.getCompanyId())) {
            mMenu.add(2, 12, 3, "服务热线");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        // Only item 12 is handled here; every item, handled or not, returns true after super has
        // seen it.
        switch (menuItem.getItemId()){
            case 12:
                startActivity(new Intent(this,AboutUsActivity.class));
        }
        return true;
    }
}
