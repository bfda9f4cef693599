/*
 * Fills a grid with function entries, each cell showing the function's name and its icon loaded
 * through ImageLoader's disk-cached call. A null function list yields zero cells. Cells are
 * recycled, with their text and image views cached in a holder in the view tag.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class FunctionGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TFunctionInfo> functions;
    private Context context;

    public FunctionGridAdapter(Context context, List<TFunctionInfo> functions) {
        inflater = LayoutInflater.from(context);
        this.functions = functions;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws nothing instead of failing on size().
        return functions == null ? 0 : functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so click handlers must go by position rather than id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FunctionHolder holder = null;
        if (convertView == null) {
            holder = new FunctionHolder();
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.itemText);
            holder.iconView = (ImageView) convertView.findViewById(R.id.itemImage);
            convertView.setTag(holder);
        } else {
            holder = (FunctionHolder) convertView.getTag();
        }

        holder.nameView.setText(functions.get(position).getFUNC_NAME());

        // The icon is requested on every bind, recycled cells included, so each cell shows the
        // icon of its current position.
        ImageLoader.loadImageWithDiskCache(context, functions.get(position).getFUNC_ICON(), holder.iconView);

        return convertView;
    }

    public final class FunctionHolder {
        public TextView nameView;
        public ImageView iconView;
    }
}
