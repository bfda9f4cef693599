package com.galdador.ehealth.ui.upload;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.ui.upload.item.UploadItem;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class UploadAdapter<T> extends BaseSectionQuickAdapter<UploadItem<T>> {
    String mode;
    PhotoListener photoListener;
    RetryListener retryListener;

    public UploadAdapter(int layoutResId, int headViewRes, String mode, List<UploadItem<T>> data
            , PhotoListener photoListener, RetryListener retryListener) {
        super(layoutResId, headViewRes, data);
        this.photoListener = photoListener;
        this.retryListener = retryListener;
        this.mode = mode;
    }


    @Override
    protected void convertHead(final BaseViewHolder helper, final UploadItem<T> item) {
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
        helper.setText(R.id.txtType, item.getTypeName())
                .setText(R.id.txtComment, remark);
        if (mode.equals("read"))
            helper.setVisible(R.id.imgTakePhoto, false);
        else {
            helper.setVisible(R.id.imgTakePhoto, true);
            helper.setOnClickListener(R.id.imgTakePhoto, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoListener.onTakePhoto(helper.getAdapterPosition());
                }
            });
        }


    }


    @Override
    protected void convert(final BaseViewHolder helper, final UploadItem<T> item) {
        helper.setText(R.id.uploadTitle, item.getImageName());
        if (item.getState() == 0) {
            helper.setVisible(R.id.txtProgress, false);
            helper.setVisible(R.id.btnControll, false);
        } else if (item.getState() == 4) {
            helper.setVisible(R.id.txtProgress, false);
            helper.setVisible(R.id.btnControll, true);
            helper.setImageResource(R.id.btnControll, R.drawable.icon_upload_suc);
        } else if (item.getState() == 1) {
            helper.setVisible(R.id.txtProgress, true);
            helper.setText(R.id.txtProgress, "等待");
            helper.setVisible(R.id.btnControll, true);
            helper.setImageResource(R.id.btnControll, R.drawable.icon_upload_wait);
        } else if (item.getState() == 3) {
            helper.setVisible(R.id.txtProgress, true);
            helper.setVisible(R.id.btnControll, true);
            helper.setText(R.id.txtProgress, "失败");
            helper.setImageResource(R.id.btnControll, R.drawable.icon_upload_error);
        } else if (item.getState() == 2) {
            helper.setVisible(R.id.txtProgress, true);
            helper.setVisible(R.id.btnControll, true);
            helper.setText(R.id.txtProgress, item.getProgress() + "%");
            helper.setImageResource(R.id.btnControll, R.drawable.icon_upload_ing);
        }
        helper.setOnClickListener(R.id.btnControll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getState() == 3)
                    retryListener.onRetry(helper.getAdapterPosition());
            }
        });
        ImageLoader.loadImageWithDiskCache(helper.convertView.getContext(), item.getImagePath(), helper.getView(R.id.uploadImage));
    }

    @Override
    public void add(int position, Object object) {
        ((UploadItem) object).setTag((UploadItem) getItem(position));
        int i = position + 1;
        while (i < getItemCount()) {
            if (getItemViewType(i) == SECTION_HEADER_VIEW) {
                break;
            } else {
                i++;
            }
        }
        // no later section header: insert at the end of the data, after this last section
        if (i >= getItemCount()) {
            i = getData().size();
        }
        super.add(i, object);
    }
}
