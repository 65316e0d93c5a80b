/*
 * Finds the wlan0 interface and formats its hardware address as colon-separated hex.
 */
package cn.smart.base.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络信息
 */
public class NetworkUtils {
    /** wlan0 的 MAC 地址，没有 wlan0 时返回空串；读取网卡失败时抛出 SocketException */
    public static String getMacAddress() throws SocketException {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
            byte[] mac = ni.getHardwareAddress();
            // An interface that has no readable address yields "" rather than an exception.
            if (mac == null) return "";
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) sb.append(':');
                // %02X pads each byte to two uppercase digits, so the bytes 0x0A and 0x1B give
                // "0A:1B".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        }
        return "";
    }
}
