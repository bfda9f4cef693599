/*
 * Lists claim images by name and type description, one row per entry of the list given at
 * construction. Rows are recycled through a holder kept in the view tag. getItem returns null and
 * every item id is 0, so neither identifies an image.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimImage;

import java.util.List;

public class ClaimImageAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<TClaimImage> images;

	public ClaimImageAdapter(Context context, List<TClaimImage> images) {
		inflater = LayoutInflater.from(context);
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClaimImageViewHolder holder;
		if (convertView == null) {
			holder = new ClaimImageViewHolder();
			convertView = inflater.inflate(R.layout.list_image_item, null);
			// In list_image_item, c1 receives the image name and c2 the type description.
			holder.imageName = (TextView) convertView.findViewById(R.id.c1);
			holder.imageType = (TextView) convertView.findViewById(R.id.c2);
			convertView.setTag(holder);
		}else {
			holder = (ClaimImageViewHolder)convertView.getTag();
		}
		// Both texts are reset on every call, since a recycled row still carries the previous
		// image's values.
		holder.imageName.setText(images.get(position).getIMG_NAME());
		holder.imageType.setText(images.get(position).getIMG_TYPE_DESC());
		return convertView;
	}
	
	public final class ClaimImageViewHolder {
		public TextView imageName;
		public TextView imageType;
	}
}
