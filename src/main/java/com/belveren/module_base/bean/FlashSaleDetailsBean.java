package com.belveren.module_base.bean;

/**
 * 秒杀专区详情bean
 */
public class FlashSaleDetailsBean extends GoodsDetailBean {
    public String goods_remark;//商品简介
    public String price;//当前生效价格
    public long time;//剩余秒杀时间/秒
    public int limit_type;//0不限购，1限购
    public int limit_num;//限购数量
    public long start_time;//秒杀开始时间
    public long end_time;//秒杀结束时间
    public int show_store;//是否显示库存 1不显示

    /**
     * Starts at -1, so an unassigned value differs from both 0 and 1.
     */
    public int remind = -1;//是否显示提醒 1不显示
    public int remind_sum;//提醒数

    @Override
    public int getGoodsLimit() {
        if (limit_type == 0) {
            //不限购
            return 0;
        } else {
            return limit_num;
        }
    }
}
