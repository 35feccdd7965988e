package com.belveren.module_base.bean;

import java.util.List;

/**
 * A brand page: background and logo images, name and the brand's goods.
 */
public class BrandBean {
    private String background;
    private String logo;
    private String name;
    private List<GoodsListBean> goods;

    public String getBackground() {
        return background;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public List<GoodsListBean> getGoods() {
        return goods;
    }
}
