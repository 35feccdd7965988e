package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * A delivery address. Serializable because the address list hands the tapped one back in the
 * "newAddress" extra.
 */
public class AddressBean implements Serializable {
    private String address_id;

    public String getAddress_id() {
        return address_id;
    }

    public String consignee;
    public String mobile;
    /**
     * Province, city, district and street in one text.
     */
    public String full_address;
    public int is_default;
    /** The parts the edit screen shows. */
    public String province, city, district, address, label;
}
