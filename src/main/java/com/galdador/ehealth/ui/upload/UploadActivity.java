/*
 * Lets the user view and upload images either for a report, keyed by REPT_KY with image types
 * chosen by the report's case type, or for a payment-info configuration, keyed by CON_KY with the
 * case type fixed to 收款信息. items is a flat list in which each image type contributes a header
 * entry followed by its image entries. The adapter renders that list and reports taps back through
 * PhotoListener and RetryListener with positions into it. Picking a photo carries the header
 * position through the permission callbacks and GalleryFinal as the request code. upload then
 * moves the item to state 2, and then to 4 on success or 3 on failure, and confirmImage checks
 * every section against its required count.
 */
package com.galdador.ehealth.ui.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.progress.ProgressListener;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.item.UploadItem;
import com.galdador.ehealth.ui.upload.item.UploadType;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TImageTypeInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TReportConfigImageInfo;
import com.galdador.model.TReportImageInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.DialogUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 上传影像：报案影像（按 REPT_KY）或收款信息影像（按 CON_KY），每种影像一节，按其张数要求上传
 */
public class UploadActivity extends BaseActivity implements PhotoListener, RetryListener {
    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btnConfirmImage)
    Button btnConfirmImage;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.layBottomProgress)
    LinearLayout layBottomProgress;
    @Nullable
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;

    private UploadType uploadType;
    /**
     * The value read hides the bottom bar and shows the mention layout. The same value is also
     * passed to the adapter.
     */
    private String operType;
    /**
     * Holds REPT_KY for report images or CON_KY for configuration images. It is sent with every
     * load and upload request and copied into each item.
     */
    private String relationKey;
    private String caseType;
    /**
     * Shared by the adapter, which was constructed with this same list, so adding entries here and
     * calling notifyDataSetChanged updates the view.
     */
    private final List<UploadItem<Object>> items = new ArrayList<>();
    private UploadAdapter<Object> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_upload, "上传影像");
        ButterKnife.bind(this);
        uploadType = (UploadType) getIntent().getSerializableExtra("UploadType");
        operType = getIntent().getStringExtra("operType");
        if (uploadType == UploadType.ReportConfigImage) {
            relationKey = ((TUserReportConfigInfo) getIntent().getSerializableExtra("TUserReportConfigInfo")).getCON_KY();
            caseType = "收款信息";
        } else {
            TReportCaseInfo caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");
            relationKey = caseInfo.getREPT_KY();
            caseType = caseInfo.getCASE_TYPE();
        }
        if ("read".equals(operType)) {
            layBottom.setVisibility(View.GONE);
            // layout_mention is @Nullable because the layout may not contain it, so it is only
            // shown when it is present.
            if (layout_mention != null)
                layout_mention.setVisibility(View.VISIBLE);
        }
        topContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UploadActivity.this, CameraTipActivity.class));
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UploadAdapter<>(R.layout.rcy_item_uploader, R.layout.rcy_item_uploader_head, operType, items, this, this);
        list.setAdapter(adapter);
        // Runs after the adapter is attached because it fills items asynchronously.
        loadImages();
    }

    /**
     * 先取影像类型（每种一节），再取已上传的影像放到各自的节下
     */
    private void loadImages() {
        // The image types must arrive first so the image callback can group by them. For each
        // type, all loaded images are scanned, so with types A and B and images a1, b1, a2 the
        // list becomes A, a1, a2, B, b1. Images whose type code matches no type are not shown.
        ApiClient.getInstance().getImageTypes(new LoadingSubscriber<List<TImageTypeInfo>>(this) {
            @Override
            public void onNext(final List<TImageTypeInfo> types) {
                LoadingSubscriber<List<Object>> imagesLoaded = new LoadingSubscriber<List<Object>>(UploadActivity.this) {
                    @Override
                    public void onNext(List<Object> images) {
                        for (TImageTypeInfo type : types) {
                            // The first argument true marks a header. It carries the type's
                            // description, code, required count and sort, and has no image.
                            items.add(new UploadItem<Object>(true, type.getIMAGE_TYPE_DESC(), type.getIMAGE_TYPE_DESC(),
                                    type.getIMAGE_TYPE_CODE(), type.getREQUIRED_COUNT(), null, type.getSORT()));
                            for (Object image : images) {
                                UploadItem<Object> item = uploadedItem(image, type);
                                if (item != null)
                                    items.add(item);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                };
                // Configuration uploads read configuration images and every other UploadType reads
                // report images, both by relationKey.
                if (uploadType == UploadType.ReportConfigImage)
                    ApiClient.getInstance().getReportConfigImages(imagesLoaded, relationKey);
                else
                    ApiClient.getInstance().getReportImages(imagesLoaded, relationKey);
            }
        }, caseType);
    }

    /**
     * 该类型下已上传的一张影像，不属于该类型时为 null
     */
    private UploadItem<Object> uploadedItem(Object image, TImageTypeInfo type) {
        String imgKy, code, path, name;
        // Any image that is not a TReportImageInfo is cast to TReportConfigImageInfo. The display
        // name comes from IMAGE_NAME for report images and from UPLOAD_NAME for configuration
        // images.
        if (image instanceof TReportImageInfo) {
            TReportImageInfo info = (TReportImageInfo) image;
            imgKy = info.getIMG_KY();
            code = info.getIMAGE_TYPE_CODE();
            path = info.getIMAGE_PATH();
            name = info.getIMAGE_NAME();
        } else {
            TReportConfigImageInfo info = (TReportConfigImageInfo) image;
            imgKy = info.getIMG_KY();
            code = info.getIMAGE_TYPE_CODE();
            path = info.getIMAGE_PATH();
            name = info.getUPLOAD_NAME();
        }
        if (!type.getIMAGE_TYPE_CODE().equals(code))
            return null;
        // Images already on the server get state 4, the same state a finished upload reaches, so
        // confirmImage counts them as done.
        return new UploadItem<>(image, uploadType, type.getIMAGE_TYPE_DESC(), code, type.getSORT(), imgKy, relationKey, path, name, 4);
    }

    @Override
    public void onTakePhoto(final int index) {
        // index is the header position of the tapped section. 拍照 asks for CAMERA, and any other
        // choice asks for READ_EXTERNAL_STORAGE before the gallery opens.
        DialogUtils.showListDialog(this, "上传影像", new String[]{"拍照", "从相册选择"}, new DialogUtils.SelectCallback<String>() {
            @Override
            public void onSelected(String choice) {
                if (choice.equals("拍照"))
                    RxPermissions.getInstance(UploadActivity.this).requestEach(Manifest.permission.CAMERA)
                            .subscribe(UploadPhotoPermissionCallback.create(new CameraChoice(), index));
                else
                    RxPermissions.getInstance(UploadActivity.this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(UploadFilePermissionCallback.create(new GalleryChoice(), index));
            }
        });
    }

    /**
     * 拍照：有相机权限时打开相机
     */
    class CameraChoice {
        void onPermission(int position, Permission permission) {
            // The header position is used as GalleryFinal's request code so that photoPicked can
            // find the section again.
            if (permission.granted)
                GalleryFinal.openCamera(position, photoPicked);
            else
                showToast("请允许使用相机后再拍照");
        }
    }

    /**
     * 从相册选择：有读存储权限时打开相册
     */
    class GalleryChoice {
        void onPermission(int position, Permission permission) {
            if (permission.granted)
                GalleryFinal.openGallerySingle(position, photoPicked);
            else
                showToast("请允许读取存储后再选择图片");
        }
    }

    /**
     * 选到的图片加到该节末尾并上传；requestCode 是该节标题的位置
     */
    private final GalleryFinal.OnHanlderResultCallback photoPicked = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Precondition: requestCode must still be the header's position when the result
            // arrives, because the header is read from items at that index.
            UploadItem<Object> head = items.get(requestCode);
            for (PhotoInfo photo : resultList) {
                File file = new File(photo.getPhotoPath());
                // A new local item has no source object and no image key yet. It takes its type,
                // code and sort from the header and starts in state 1.
                UploadItem<Object> item = new UploadItem<>(null, uploadType, head.getTypeName(), head.getTypeCode(),
                        head.getSort(), null, relationKey, file.getAbsolutePath(), file.getName(), 1);
                adapter.add(requestCode, item);
                // Each picked photo starts uploading at once, one request per photo.
                upload(item);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    @Override
    public void onRetry(int position) {
        // Retry reuses the same item, so the failed entry is updated in place rather than
        // duplicated.
        upload(items.get(position));
    }

    private void upload(final UploadItem<Object> item) {
        // State 2 and zero progress are set before the request, and the shared bottom progress bar
        // is shown for it.
        item.setState(2);
        item.setProgress(0);
        layBottomProgress.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        Subscriber<Object> subscriber = new Subscriber<Object>() {
            @Override
            public void onNext(Object image) {
                // The server's image key is saved on the item, whichever of the two image classes
                // comes back, before the item is marked 4.
                item.setImgKy(image instanceof TReportImageInfo ? ((TReportImageInfo) image).getIMG_KY()
                        : ((TReportConfigImageInfo) image).getIMG_KY());
                item.setState(4);
            }

            @Override
            public void onCompleted() {
                // Only the success path hides the bar here; onError hides it itself and marks the
                // item 3 for retry.
                layBottomProgress.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                item.setState(3);
                layBottomProgress.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                showToast("上传失败，请点击重试");
            }
        };
        // The subscriber is stored on the item as well as being passed to the request.
        item.setSubscriber(subscriber);
        // The boolean is true for report uploads and false for configuration uploads.
        ApiClient.getInstance().uploadImage(subscriber, uploadType != UploadType.ReportConfigImage, relationKey,
                item.getTypeCode(), item.getTypeName(), new File(item.getImagePath()), new ProgressListener() {
                    @Override
                    public void onProgress(long currentBytes, long contentLength, boolean done) {
                        // Percent is computed in long arithmetic before the cast, for example 512
                        // of 2048 bytes gives 25. A zero content length reports 100 instead of
                        // dividing by zero.
                        int percentDone = contentLength == 0 ? 100 : (int) (currentBytes * 100 / contentLength);
                        item.setProgress(percentDone);
                        progress.setProgress(percentDone);
                        percent.setText(percentDone + "%");
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 确认：每种影像都按要求的张数上传成功后才关闭；收款信息影像以 2 返回
     */
    @OnClick(R.id.btnConfirmImage)
    public void confirmImage(View view) {
        // For each header, the entries up to the next header are its images. Any image not in
        // state 4, whether uploading, failed or new, stops the check with a wait message.
        for (int i = 0; i < items.size(); i++) {
            UploadItem<Object> head = items.get(i);
            if (!head.isHeader)
                continue;
            int count = 0;
            for (int j = i + 1; j < items.size() && !items.get(j).isHeader; j++) {
                if (items.get(j).getState() != 4) {
                    showToast("请等待影像上传完成");
                    return;
                }
                count++;
            }
            // A required count of 1 or >=1 with no images stops with a prompt. A count of 1 with
            // two or more images stops with the one-image-only message. Any other required count
            // accepts any number of finished images.
            if (count == 0 && ("1".equals(head.getRequiredCount()) || ">=1".equals(head.getRequiredCount()))) {
                showToast("请上传" + head.getTypeName());
                return;
            } else if (count > 1 && "1".equals(head.getRequiredCount())) {
                showToast(head.getTypeName() + "只能上传一张");
                return;
            }
        }
        // Configuration uploads return result code 2 and report uploads return RESULT_OK, so the
        // caller can tell the two apart.
        setResult(uploadType == UploadType.ReportConfigImage ? 2 : Activity.RESULT_OK);
        finish();
    }
}
