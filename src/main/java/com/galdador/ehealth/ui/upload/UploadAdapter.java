package com.galdador.ehealth.ui.upload;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.a.a.b_2;
import com.chad.library.a.a.c_2;
import com.galdador.ehealth.ui.upload.item.UploadItem;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class UploadAdapter<T> extends b_2<UploadItem<T>> {
    String mode;
    PhotoListener photoListener;
    RetryListener retryListener;

    public UploadAdapter(int layoutResId, int headViewRes, String mode, List<UploadItem<T>> data
            , PhotoListener photoListener, RetryListener retryListener) {
        super(R.layout.rcy_item_uploader, R.layout.rcy_item_uploader_head, data);
        this.photoListener = photoListener;
        this.retryListener = retryListener;
        this.mode = mode;
    }


    @Override
    protected void a(final c_2 helper, final UploadItem<T> item) {
        String remark = "";
        switch (item.getRequiredCount()) {
            case "1":
                remark = "只能上传一张";
                break;
            case "*":
                remark = "可上传任意张";
                break;
            case ">=1":
                remark = "至少上传一张";
        }
        helper.a(R.id.txtType, item.getTypeName())
                .a(R.id.txtComment, remark);
        if (mode.equals("read"))
            helper.b(R.id.imgTakePhoto, false);
        else {
            helper.b(R.id.imgTakePhoto, true);
            helper.a(R.id.imgTakePhoto, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoListener.onTakePhoto(helper.e());
                }
            });
        }


    }


    @Override
    protected void b(final c_2 helper, final UploadItem<T> item) {
        helper.a(R.id.uploadTitle, item.getImageName());
        if (item.getState() == 0) {
            helper.b(R.id.txtProgress, false);
            helper.b(R.id.btnControll, false);
        } else if (item.getState() == 4) {
            helper.b(R.id.txtProgress, false);
            helper.b(R.id.btnControll, true);
            helper.b(R.id.btnControll, R.drawable.icon_upload_suc);
        } else if (item.getState() == 1) {
            helper.b(R.id.txtProgress, true);
            helper.a(R.id.txtProgress, "等待");
            helper.b(R.id.btnControll, true);
            helper.b(R.id.btnControll, R.drawable.icon_upload_wait);
        } else if (item.getState() == 3) {
            helper.b(R.id.txtProgress, true);
            helper.b(R.id.btnControll, true);
            helper.a(R.id.txtProgress, "失败");
            helper.b(R.id.btnControll, R.drawable.icon_upload_error);
        } else if (item.getState() == 2) {
            helper.b(R.id.txtProgress, true);
            helper.b(R.id.btnControll, true);
            helper.a(R.id.txtProgress, item.getProgress() + "%");
            helper.b(R.id.btnControll, R.drawable.icon_upload_ing);
        }
        helper.a(R.id.btnControll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getState() == 3)
                    retryListener.onRetry(helper.e());
            }
        });
        ImageLoader.loadImageWithDiskCache(helper.n.getContext(), item.getImagePath(), (ImageView) helper.c(R.id.uploadImage));
    }

    @Override
    public void a(int position, Object object) {
        ((UploadItem) object).setTag(h(position));
        int i = position + 1;
        // 1092 is the section header view type
        while (i < a()) {
            if (b(i) == 1092) {
                break;
            } else {
                i++;
            }
        }
        // no later section header: insert right after this position
        if (i >= a()) {
            i = position + 1;
        }
        super.a(i, (T) object);
    }
}
