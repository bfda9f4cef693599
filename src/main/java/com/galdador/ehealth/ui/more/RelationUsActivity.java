/*
 * Contact screen whose four rows act on text already in the layout: the phone row asks for
 * confirmation and then dials, the email row opens a mail composer, and the address and zip rows
 * copy their text and show a toast. Each value is read from its TextView when clicked, so changing
 * that text, as the company override does, changes what is dialed or copied. For one company ID
 * the email, address and zip rows are hidden and the phone text is replaced.
 */
package com.galdador.ehealth.ui.more;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;

/**
 * 联系我们activity
 */
public class RelationUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_relation_us, "联系我们");
//拨号管理
        RelativeLayout mobile = (RelativeLayout) findViewById(R.id.reMobile);
        mobile.setOnClickListener(new View.OnClickListener() {

            // One builder is kept for this listener; each tap sets its title, message and buttons
            // again before show, so every tap opens a dialog with the current number.
            AlertDialog.Builder builder = new AlertDialog.Builder(RelationUsActivity.this);

            @Override
            public void onClick(View view) {

                // This value only fills the dialog message; the confirm button reads the TextView
                // again when pressed.
                final String telphone = ((TextView) findViewById(R.id.reMobile1)).getText().toString();

                builder.setTitle("呼叫");
                builder.setMessage(telphone);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String telphone = ((TextView) findViewById(R.id.reMobile1)).getText().toString();
                        // ACTION_CALL places the call straight away without the dialer, which
                        // requires the CALL_PHONE permission.
                        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telphone));
                        //启动
                        startActivity(phoneIntent);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });


//发邮件
        RelativeLayout email = (RelativeLayout) findViewById(R.id.reEmail);
        email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String addr = ((TextView) findViewById(R.id.txtEmail)).getText().toString();
                // ACTION_SENDTO with a mailto: URI targets mail apps; the subject and body are
                // prefilled with fixed text.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + addr));
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "标题");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "内容");
                startActivity(emailIntent);
            }

        });

//复制地址
        RelativeLayout Addr = (RelativeLayout) findViewById(R.id.reAddr);
        Addr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String addr = ((TextView) findViewById(R.id.txtAddr)).getText().toString();
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // setText puts the address on the clipboard as plain text, replacing whatever was
                // there.
                cm.setText(addr);
                Toast.makeText(RelationUsActivity.this, "地址已经复制!", Toast.LENGTH_SHORT).show();
            }
        });
        // Works like the address row, but copies the zip text and shows its own toast.
        RelativeLayout Zip = (RelativeLayout) findViewById(R.id.reZip);
        Zip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String addr = ((TextView) findViewById(R.id.txtZip)).getText().toString();
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(addr);
                Toast.makeText(RelationUsActivity.this, "邮编已经复制!", Toast.LENGTH_SHORT).show();
            }
        });
        // For this company ID only the phone row stays, and its text is overwritten, so the call
        // dialog shows and dials the new number.
        if (appContext.getCompanyId().equals("C000006_SH")) {
            email.setVisibility(View.GONE);
            Addr.setVisibility(View.GONE);
            Zip.setVisibility(View.GONE);
            TextView mobile1 = (TextView) findViewById(R.id.reMobile1);
            mobile1.setText("400-000-0000");
        }


    }
}
