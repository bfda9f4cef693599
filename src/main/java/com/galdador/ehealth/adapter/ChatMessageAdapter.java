/*
 * Supplies a ListView with one chat row per CustomMessage. getView inflates a new row on every
 * call and ignores convertView. It chooses the left-hand or right-hand layout from the sender type
 * and the app variant, binds the row through ButterKnife, and then fills in the name, the time,
 * the avatar, and either text or an image. The constructor casts the context to Activity and its
 * application context to AppContext, so the adapter must be built from an Activity of that app.
 * The messages list is kept by reference, so changes the caller makes to it appear on the next
 * refresh.
 */
package com.galdador.ehealth.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.CustomMessage;
import com.galdador.utils.DateUtils;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<CustomMessage> messages;

    private Activity activity;
    private float density;
    private int screenWidth;
    private int screenHeight;
    AppContext appContext;

    public ChatMessageAdapter(Context context, List<CustomMessage> messages) {
        inflater = LayoutInflater.from(context);
        this.messages = messages;
        this.context = context;
        // The cast is a precondition: passing a non-Activity context throws ClassCastException
        // here. The field is later used to launch ImageActivity.
        activity = (Activity) this.context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The application object must be an AppContext. getView reads the variant flag and the
        // server URL from it.
        appContext = (AppContext) this.context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    public CustomMessage getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so a row's id changes when messages are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CustomMessage msg = messages.get(position);
        View view = null;
        // A new holder and a new view are made for every row, so no state carries over from an
        // earlier row. That is why setting time to GONE below never has to be undone.
        ViewHolder vh = new ViewHolder();
        // In the isPhVariant build, a sender type equal to "客服" gets list_chat_me_item. In the
        // other build the mapping is reversed. getSEND_TYPE must not be null, or equals throws.
        if (appContext.isPhVariant()) {
            if (msg.getSEND_TYPE().equals("客服")) {
                view = inflater.inflate(R.layout.list_chat_me_item, null);
            } else {
                view = inflater.inflate(R.layout.list_chat_oth_item, null);
            }
        } else {
            if (!msg.getSEND_TYPE().equals("客服")) {
                view = inflater.inflate(R.layout.list_chat_me_item, null);
            } else {
                view = inflater.inflate(R.layout.list_chat_oth_item, null);
            }
        }

        // Binding has to run before any vh field is used, because until then every field is null.
        ButterKnife.bind(vh, view);
        view.setTag(vh);

        vh.name.setText(msg.getSEND_NAME());
        // Row 0 always shows its time. A later row shows its time only when
        // minutesBetween(current, previous) is greater than 1. If it returns 3, the time is shown.
        // If it returns 1 or 0, the time is hidden.
        if (position > 0) {
            if ((DateUtils.minutesBetween(messages.get(position).getSEND_TIME(),
                    messages.get(position - 1).getSEND_TIME())) > 1) {
                vh.time.setText(DateUtils.reformatDate(msg.getSEND_TIME(),
                        DateUtils.DatePattern.MM_DD_HH_MM));
            } else {
                vh.time.setVisibility(View.GONE);
            }
        } else {
            vh.time.setText(DateUtils.reformatDate(msg.getSEND_TIME(),
                    DateUtils.DatePattern.MM_DD_HH_MM));
        }
        vh.chatImage.setImageResource(R.drawable.avatar);

        // The message type is compared with the literals "文字" and "图像". Any other type skips both
        // branches, so content and image keep their layout defaults.
        if (messages.get(position).getMESSAGE_TYPE().equals("文字")) {
            vh.content.setText(msg.getCONTENT());
            vh.content.setVisibility(View.VISIBLE);
            vh.image.setVisibility(View.GONE);
        } else if (messages.get(position).getMESSAGE_TYPE().equals("图像")) {
            //如果有后台返回的网络图片id
            if (messages.get(position).getMESSAGE_ID() != null &&
                    !messages.get(position).getMESSAGE_ID().equals("")) {
                ImageLoader.loadImageWithDiskCache(context, appContext.getServerUrl() +
                        messages.get(position).getIMAGE_PATH(), vh.image);
                // The listener captures the final position and reads messages.get(position) only
                // when tapped. It therefore opens whatever element sits at that index at tap time.
                vh.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ImageActivity.class);
                        intent.putExtra("imagePath", appContext.getServerUrl() +
                                messages.get(position).getIMAGE_PATH());
                        activity.startActivity(intent);
                    }
                });
            } else { //没有的话显示本地图片
                ImageLoader.loadImageWithDiskCache(context,
                        messages.get(position).getIMAGE_PATH(), vh.image);
                ImageLoader.loadImageWithDiskCache(context,
                        messages.get(position).getIMAGE_PATH(), vh.image);
                vh.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ImageActivity.class);
                        intent.putExtra("imagePath", messages.get(position).getIMAGE_PATH());
                        activity.startActivity(intent);
                    }
                });
            }
            // This runs for both image branches, switching the row from text to image display.
            vh.content.setVisibility(View.GONE);
            vh.image.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Fields are filled by the ButterKnife binding below, and the time and image ids come from
     * com.galdador.view.R.
     */
    public final class ViewHolder {

        @BindView(com.galdador.view.R.id.time)      //消息时间
        public TextView time;
        @BindView(R.id.chatImage)  //用户头像
        public ImageView chatImage;
        @BindView(R.id.name)        //消息发送人姓名
        public TextView name;
        @BindView(R.id.content)     //消息内容
        public TextView content;
        @BindView(com.galdador.view.R.id.image)      //消息图片
        public ImageView image;
    }
}
