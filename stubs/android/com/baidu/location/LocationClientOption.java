// Stand-in for Baidu location's LocationClientOption; only the address flag and scan span change what the stand-in does.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    boolean isNeedAddress;
    int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** 0 = one fix; 1000 ms or more = a fix every span while started. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    // 坐标系、GPS、定位模式、方向: the stand-in's fix does not depend on them.
    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }
}
