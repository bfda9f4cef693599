/*
 * Shows a list of downloadable notice files and, when one is tapped, opens its saved copy or
 * downloads it to external storage first. loadNotices fetches the list through ApiClient and fills
 * three parallel lists by index. A tap stores the file URL for that row in the inherited appKey
 * field and passes its last path segment to openNoticeFile. Downloads run on a plain thread that
 * writes progressValue and posts messages 1 and 2 to progressHandler, which updates the bottom
 * progress bar on the main thread and opens localFilePath when the download ends. The downloading
 * flag allows only one download at a time.
 */
package com.galdador.ehealth.ui.assistant.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.FileNoticeAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.util.FileOpener;
import com.galdador.ehealth.response.FileNoticeResponse;
import com.galdador.ehealth.response.NoticeResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FileNoticeActivity extends BaseActivity {
    @BindView(R.id.noticeList)
    ListView list;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.percent)
    TextView percent; // 百分比
    @BindView(R.id.layBottomProgress)
    LinearLayout layBottomProgress;

    /**
     * True from the start of a download until it completes or fails; while it is true, taps on
     * files not yet saved are refused with a toast.
     */
    private Boolean downloading = false;
    /**
     * Percentage from 0 to 100, written by the download thread and read by progressHandler when it
     * handles message 1.
     */
    private int progressValue;
    /**
     * Path the finished download is opened from; it is set when the download starts and is not
     * changed by later taps.
     */
    private String localFilePath;
    /**
     * Created with no looper argument while the activity is built on the main thread, so its
     * messages run there; the download thread reaches the views only through it.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 is posted after every read, so the bar shows whatever progressValue
                // was last written.
                case 1:
                    // 更新进度
                    mProgress.setProgress(progressValue);
                    percent.setText("已下载" + progressValue + "%");
                    break;
                // Message 2 is posted once the stream reports no more bytes; clearing downloading
                // here lets later taps start new downloads.
                case 2:
                    // 下载完毕后，隐藏进度条并打开文件
                    percent.setText("下载完成");
                    layBottomProgress.setVisibility(View.GONE);
                    downloading = false;
                    openFile(localFilePath);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_file_notice, "系统公告");

        ButterKnife.bind(this);

        // Stays hidden until a download starts.
        layBottomProgress.setVisibility(View.GONE);
        // Requests the first page of ten notices.
        loadNotices(1, 10);
    }

    private void loadNotices(int pageIndex, int pageSize) {
        ApiClient.getInstance().getFileNotices(new LoadingSubscriber(this) {
            public void onNoticesLoaded(FileNoticeResponse resp) {
                List<NoticeResponse> loads = resp.getResult();
                // A code other than 200 or a null result shows the empty toast; an empty list
                // instead gives an empty adapter and no toast.
                if (resp.getCode() == 200 && loads != null) {
                    // The three lists are kept in step by index, so a row position leads straight
                    // back to that row's file path.
                    final List<String> titles = new ArrayList<>();
                    final List<String> filesizes = new ArrayList<>();
                    final List<String> filepaths = new ArrayList<>();
                    for (int i = 0; i < loads.size(); i++) {
                        titles.add(loads.get(i).getTITLE());
                        filepaths.add(loads.get(i).getFILE_PATH());
                        filesizes.add(loads.get(i).getFILE_SIZE());
                    }
                    FileNoticeAdapter noticeAdapter = new FileNoticeAdapter(FileNoticeActivity.this,
                            titles, filesizes);
                    list.setAdapter(noticeAdapter);

                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // openNoticeFile and the download thread read the URL from this
                            // inherited field, not from a parameter.
                            appKey = filepaths.get(position);
                            // Example: a path ending in "/notice/rules.pdf" splits into segments
                            // whose last one, "rules.pdf", names the local copy.
                            String[] arrs = appKey.split("/");
                            String fileName = (arrs[arrs.length - 1]);
                            openNoticeFile(fileName);
                        }
                    });
                } else {
                    Toast.makeText(FileNoticeActivity.this, "暂无公告", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Object o) {
                onNoticesLoaded((FileNoticeResponse) o);
            }
        }, pageIndex, pageSize);
    }

    private void openNoticeFile(final String fileName) {
        // All notice files share this one folder under the external storage root, so two URLs that
        // end in the same file name map to the same local file.
        final String savePath = Environment.getExternalStorageDirectory() + "/com.galdador.ehealth/Download/";
        final File file = new File(savePath, fileName);
        // An existing local copy is opened directly, even while another download is running.
        if (file.exists()) {
            openFile(file.toString());
        } else if (downloading || !isExternalStorageMounted() || "".equals(appKey) || appKey == null) {
            Toast.makeText(this, "公告下载/打开异常", Toast.LENGTH_SHORT).show();
        } else {
            // Resets the progress display left from any earlier download before the bar is shown
            // again.
            percent.setText("");
            progressValue = 0;
            mProgress.setProgress(0);
            downloading = true;
            // 下载完毕后打开的文件，下载中再点其他公告不改变它
            localFilePath = file.toString();
            layBottomProgress.setVisibility(View.VISIBLE);
            // 下载失败：隐藏进度条，可以再次下载
            final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    layBottomProgress.setVisibility(View.GONE);
                    downloading = false;
                    Toast.makeText(FileNoticeActivity.this, "无法获取公告文件", Toast.LENGTH_SHORT).show();
                }
            };
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(appKey);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect(); // 连接网络

                        // getContentLength returns -1 when the server sends no length; that case
                        // and zero both go to the failure branch, and a positive length keeps the
                        // percentage division below meaningful.
                        int length = conn.getContentLength(); // 获取文件大小
                        if (length > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = conn.getInputStream(); // 下载获取输入流
                            File fileDir = new File(savePath);
                            if (!fileDir.exists()) {
                                fileDir.mkdirs();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            int count = 0; // 下载的总字节数
                            byte buf[] = new byte[1024];
                            // The loop ends only when read returns 0 or less; each pass posts
                            // progress before it checks for the end.
                            do {
                                // 循环读数据
                                int numRead = is.read(buf);
                                count += numRead;
                                // Example: with a length of 2048 and 512 bytes read so far, (512 /
                                // 2048) * 100 gives 25.
                                progressValue = (int) (((float) count / length) * 100);
                                // 更新进度
                                progressHandler.sendEmptyMessage(1);
                                // At the end of the stream read returns -1, so message 2 is posted
                                // and the loop breaks before anything more is written.
                                if (numRead <= 0) {
                                    // 下载完成
                                    progressHandler.sendEmptyMessage(2);
                                    break;
                                }
                                fos.write(buf, 0, numRead); // 写入文件
                            } while (true);
                            fos.close();
                            is.close();
                        } else {
                            runOnUiThread(failed);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // 下载中断：删掉不完整的文件，下次重新下载
                        file.delete();
                        runOnUiThread(failed);
                    }
                }
            }).start();
        }
    }

    /**
     * Only the fully mounted read-write state passes; read-only media counts as unavailable.
     */
    private Boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * An empty or null path does nothing; otherwise FileOpener builds the viewing intent, and any
     * exception from it or from startActivity is shown as a toast.
     */
    private void openFile(String localFilePath) {
        if (!"".equals(localFilePath) && localFilePath != null) {
            try {
                Intent intent = FileOpener.getOpenFileIntent(this, localFilePath); // 打开文件
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "文件打开失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
