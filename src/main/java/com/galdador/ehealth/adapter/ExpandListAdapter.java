/*
 * Drives a two-level expandable list in which departments.get(i) is group i and diseases.get(i)
 * holds that group's children. The two lists must therefore be index-aligned. Group and child
 * views are recycled, and each holder binds itself in its constructor and is stored as the view
 * tag. Ids are plain positions, and hasStableIds reports false.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.DiseaseInfo;

import java.util.List;

/**
 * 科室列表适配器
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {
    private List<String> departments;
    private List<List<DiseaseInfo>> diseases;
    private LayoutInflater inflater;

    public ExpandListAdapter(Context context, List<String> departments, List<List<DiseaseInfo>> diseases) {
        this.departments = departments;
        this.diseases = diseases;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return departments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group index needs an entry in diseases. If diseases is shorter than departments,
        // this throws IndexOutOfBoundsException.
        return diseases.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return departments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return diseases.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so child 0 of every group shares id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder h;
        // The holder is built and bound once per inflated view. Recycled views reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_department, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        h.tvDepartment.setText(departments.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder h;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_child_disease, null);
            h = new ChildViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ChildViewHolder) convertView.getTag();
        }
        // The row text comes from getDISEASE_NAME of the child at the same indices that getChild
        // returns.
        h.tvDisease.setText(diseases.get(groupPosition).get(childPosition).getDISEASE_NAME());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 二级菜单holder
     */
    static class ChildViewHolder {
        @BindView(R.id.tv_disease)
        TextView tvDisease;

        /**
         * Binding in the constructor means tvDisease is ready before the holder is tagged and
         * used.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * 一级菜单holder
     */
    static class ViewHolder {
        @BindView(R.id.tv_department)
        TextView tvDepartment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
