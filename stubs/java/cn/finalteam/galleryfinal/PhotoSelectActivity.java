// A small stand-in for GalleryFinal's picker screen (cn.finalteam.galleryfinal): the image files of the device's
// Pictures folder, each shown through the app's image loader; a tap hands its path to the callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        final List<File> photos = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png)")) {
                photos.add(file);
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<File>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(getContext());
                GFImageView image = new GFImageView(getContext());
                row.addView(image, new LinearLayout.LayoutParams(160, 160));
                TextView name = new TextView(getContext());
                name.setText(getItem(position).getName());
                row.addView(name);
                GalleryFinal.getCoreConfig().getImageLoader().displayImage(PhotoSelectActivity.this,
                        getItem(position).getAbsolutePath(), image, null, 160, 160);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();
                GalleryFinal.callback.onHanlderSuccess(GalleryFinal.requestCode,
                        Collections.singletonList(new PhotoInfo(photos.get(position).getAbsolutePath())));
            }
        });
        setContentView(list);
    }
}
