/*
 * Mutable pair of a Company and its icon Bitmap. The adapter binds both, replaces the bitmap in
 * place when an icon arrives, and treats null as no icon.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.model;

import android.graphics.Bitmap;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;

public class CompanyListItem {
    private Bitmap bitmap;
    private Company company;

    public CompanyListItem(Company company, Bitmap bitmap) {
        setBitmap(bitmap);
        setCompany(company);

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Company getCompany() {
        return company;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCompany(Company company) {
        this.company = company;
    }
}
