package com.galdador.ehealth.ui.health.news;

import com.galdador.ehealth.ui.base.BaseActivity;

/**
 * 健康资讯
 * 
 */
public class HealthNewsActivity extends BaseActivity {
}
