package com.star.cosmo.mine.bean;

/**
 * A face verification order (v1/login/getAdvFaceId), queried afterwards by its order number and nonce.
 */
public class FaceAuthData {
    public String order_no;
    public String nonce;
    public String face_id;
}
