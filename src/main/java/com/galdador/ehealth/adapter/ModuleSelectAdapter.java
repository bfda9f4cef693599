/*
 * Lets the user choose which functions appear on the home grid, showing each function as a row
 * with an icon, a name and a checkbox. The constructor seeds checkedStates by matching each
 * function id against the menu id list kept by AppContext. From then on, each checkbox writes its
 * state back to checkedStates under its row position, and callers read the map to learn the final
 * selection. The map is keyed by position, so the function list must not be reordered while the
 * adapter is in use.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleSelectAdapter extends BaseAdapter

{
    private LayoutInflater inflater;
    private List<TFunctionInfo> functions;
    private Context context;

    /**
     * Maps each row position to its checked state, with one entry per function after construction.
     */
    public Map<Integer, Boolean> checkedStates = null;

    /**
     * Function ids of the home grid (menu ids), split on commas, e.g. "A,B" gives {"A","B"}.
     */
    String[] selectedIds = null;

    public ModuleSelectAdapter(Context context, List<TFunctionInfo> functions) {
        inflater = LayoutInflater.from(context);
        this.functions = functions;
        this.context = context;

        // The menu ids must not be null or the split throws; an empty list gives one empty id, which
        // matches only a function whose id is empty.
        selectedIds = ((AppContext) this.context.getApplicationContext()).getMenuFunctionIds()
                .split(",");

        checkedStates = new HashMap<Integer, Boolean>();

        // Each function is checked if its id appears anywhere in the menu id list; the inner loop
        // stops at the first match.
        for (int i = 0; i < this.functions.size(); i++) {
            // A function is unchecked unless some menu id equals its id.
            boolean isChecked = false;
            for (int j = 0; j < selectedIds.length; j++) {
                String functionId = selectedIds[j];
                if (functionId.equals(this.functions.get(i).getFUNC_ID())) {
                    isChecked = true;
                    break;
                }
            }

            // Every position gets an entry, so the unboxing in getView never meets a missing key.
            checkedStates.put(i, isChecked);
        }
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0, so selection is tracked by position only.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ModuleHolder holder = null;
        if (convertView == null) {
            holder = new ModuleHolder();
            convertView = inflater.inflate(R.layout.list_module_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.txtName);
            holder.iconView = (ImageView) convertView.findViewById(com.galdador.view.R.id.icon);
            holder.checkBox = (CheckBox) convertView.findViewById(com.galdador.view.R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ModuleHolder) convertView.getTag();
        }

        holder.nameView.setText(functions.get(position).getFUNC_NAME());
        // The new listener has to be installed before setChecked. A recycled checkbox still
        // carries the listener of its old position, and calling setChecked first would let that
        // old listener write this row's state under the old position.
        holder.checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean bChecked) {
                if (bChecked)
                    checkedStates.put(position, true);
                else
                    checkedStates.put(position, false);
            }
        });
        // This call fires the listener installed just above, which only writes the same value back
        // under this position.
        holder.checkBox.setChecked(checkedStates.get(position));
        ImageLoader.loadImageWithDiskCache(context, functions.get(position).getFUNC_ICON(), holder.iconView);
        return convertView;
    }

    public final class ModuleHolder {
        public TextView nameView;
        public ImageView iconView;
        public CheckBox checkBox;
    }
}
