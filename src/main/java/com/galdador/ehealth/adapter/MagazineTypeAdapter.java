/*
 * Lists magazine categories with a round preview image, a title and a description, reusing rows
 * through a holder in the view tag. The image URL is built from the server URL held by the
 * application object plus the item's image path, so the app's application context must be an
 * AppContext. getMagazineType gives callers the typed item at a position, and ids equal positions.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineType;
import com.galdador.utils.ImageLoader;
import com.galdador.view.CircleImageView;

import java.util.List;

public class MagazineTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MagazineType> magazineTypes;
    private Context context;

    public MagazineTypeAdapter(Context context, List<MagazineType> magazineTypes) {
        inflater = LayoutInflater.from(context);
        this.magazineTypes = magazineTypes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return magazineTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getMagazineType(position);
    }

    /**
     * Typed form of getItem, which spares callers a cast from Object.
     */
    public MagazineType getMagazineType(int position) {
        return magazineTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MagazineTypeHolder holder = null;
        if (convertView == null) {
            holder = new MagazineTypeHolder();
            convertView = inflater.inflate(R.layout.list_magazine_type_item, null);
            holder.icon = (CircleImageView) convertView.findViewById(R.id.previewImage);
            holder.title = (TextView) convertView.findViewById(com.galdador.view.R.id.title);
            holder.description = (TextView) convertView.findViewById(R.id.desc);
            convertView.setTag(holder);
        } else {
            holder = (MagazineTypeHolder) convertView.getTag();
        }

        holder.title.setText(magazineTypes.get(position).getTITLE());
        holder.description.setText(magazineTypes.get(position).getDESCRIPTION());

        // This cast fails unless the application class is AppContext.
        AppContext appContext = (AppContext) context.getApplicationContext();
        // The two strings are joined with nothing added between them: server URL S and path P give
        // exactly S followed by P, so one of them must supply the separator.
        ImageLoader.loadImageCropped(context, appContext.getServerUrl() +
                magazineTypes.get(position).getPREVIEW_IMAGE(), holder.icon);

        return convertView;
    }

    public final class MagazineTypeHolder {
        CircleImageView icon;
        TextView title;
        TextView description;
    }
}
