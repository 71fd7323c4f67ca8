/*
 * Resets locally stored values for vehicle certification and for insurance by overwriting each
 * preference key in turn through SpUtil. Both methods are stateless and independent of each other,
 * and neither reads anything first; they only write fixed defaults.
 */
package com.prirovik.driver.utils;

import com.dalriza.common.utils.SpUtil;

/**
 * 清除缓存用类
 */
public class ClearCertificationCahceUtils {

    // 清除车辆认证相关缓存
    public static void clearCertCar() {
        // The three position keys are integers and go back to 0. Every other key in this method is
        // a string and is set to the empty string rather than removed. Each key string must match
        // exactly the one used where the value is written.
        SpUtil.getInstance().setIntValue("banChePosition1Sp", 0);
        SpUtil.getInstance().setIntValue("banChePosition2Sp", 0);
        SpUtil.getInstance().setIntValue("banChePosition3Sp", 0);
        // Licence and permit keys mix camel case and snake case. They are kept verbatim because
        // each spelling is a separate key.
        SpUtil.getInstance().setStringValue("drivingLicence", "");
        SpUtil.getInstance().setStringValue("drivingLicenceSecond", "");
        SpUtil.getInstance().setStringValue("driving_permit", "");
        SpUtil.getInstance().setStringValue("driving_permit_second", "");
        SpUtil.getInstance().setStringValue("drivingPermitSecondExtOne", "");
        SpUtil.getInstance().setStringValue("drivingPermitSecondExtTwo", "");
        SpUtil.getInstance().setStringValue("carFront", "");//车前45度照片
        SpUtil.getInstance().setStringValue("carSide", "");//车侧45度照片
        SpUtil.getInstance().setStringValue("carEnd", "");//车尾45度照片
        SpUtil.getInstance().setStringValue("driverCar", "");
        SpUtil.getInstance().setStringValue("vehicleDocumentType", "");
        SpUtil.getInstance().setStringValue("vehicleDocumentTypeTag", "");
        // From here through drivingLicenseValidDateEnd, each key is cleared on its own line, so
        // any new key of this kind needs its own line here to be reset too.
        SpUtil.getInstance().setStringValue("driverName", "");
        SpUtil.getInstance().setStringValue("driverLicenseNumber", "");
        SpUtil.getInstance().setStringValue("driverVehicleClass", "");
        SpUtil.getInstance().setStringValue("driverFileNo", "");
        SpUtil.getInstance().setStringValue("driverLicenceIssuingOrganizations", "");
        SpUtil.getInstance().setStringValue("drivingLicenseValidDateStart", "");
        SpUtil.getInstance().setStringValue("drivingLicenseValidDateEnd", "");
        SpUtil.getInstance().setStringValue("vehicleOwner", "");
        SpUtil.getInstance().setStringValue("vehicleUseCharacter", "");
        SpUtil.getInstance().setStringValue("vehicleFileNo", "");
        SpUtil.getInstance().setStringValue("vehicleGrossMass", "");
        SpUtil.getInstance().setStringValue("vehicleTonnage", "");
        SpUtil.getInstance().setStringValue("vehicleVin", "");
        SpUtil.getInstance().setStringValue("vehicleIssuingOrganizations", "");
        SpUtil.getInstance().setStringValue("vehicleEngineNo", "");
        SpUtil.getInstance().setStringValue("vehicleCurbWeight", "");
        SpUtil.getInstance().setStringValue("vehicleRegisterDate", "");
        SpUtil.getInstance().setStringValue("vehicleIssueDate", "");
        SpUtil.getInstance().setStringValue("drivingPermitLicenseValidDate", "");
        SpUtil.getInstance().setStringValue("vehicleModel", "");
        SpUtil.getInstance().setStringValue("vehicleApprovedPassengersNumber", "");
        SpUtil.getInstance().setStringValue("vehicleMandatoryScrapDate", "");
        // The three overall-dimension keys carry the Sp suffix while the neighbouring vehicle keys
        // do not. The suffix is part of the key, so it cannot be dropped here without also
        // changing it wherever the value is stored.
        SpUtil.getInstance().setStringValue("vehicleOverallDimensionsLengthSp", "");
        SpUtil.getInstance().setStringValue("vehicleOverallDimensionsWidthSp", "");
        SpUtil.getInstance().setStringValue("vehicleOverallDimensionsHeightSp", "");
        SpUtil.getInstance().setStringValue("plate_number", "");
        SpUtil.getInstance().setStringValue("vehicleEnergyTypeSp", "");
        SpUtil.getInstance().setStringValue("vehicleEnergyTypeTagSp", "");
        SpUtil.getInstance().setStringValue("bancheType", "");

        // The road-transport block covers three documents: the qualification certificate, the
        // transport certificate and the operation licence. Each has its own image, name or number,
        // and validity start and end keys.
        SpUtil.getInstance().setStringValue("roadTransportQualificationCertificateFrontImageSp", "");
        SpUtil.getInstance().setStringValue("roadTransportQualificationCertificateBackImageSp", "");
        SpUtil.getInstance().setStringValue("roadTransportQualificationCertificateNameSp", "");
        SpUtil.getInstance().setStringValue("driverQualificationCertificateSp", "");
        SpUtil.getInstance().setStringValue("roadTransportQualificationCertificateValidDateStartSp", "");
        SpUtil.getInstance().setStringValue("roadTransportQualificationCertificateValidDateEndSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificateFrontImageSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificateBackImageSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificateOwnerNameSp", "");
        SpUtil.getInstance().setStringValue("vehicleRoadTransportCertificateNumberSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificatePlateNumberSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificateValidDateStartSp", "");
        SpUtil.getInstance().setStringValue("roadTransportCertificateValidDateEndSp", "");
        // The operation licence has a single image key, unlike the two documents above, which each
        // have a front and a back image key.
        SpUtil.getInstance().setStringValue("roadTransportOperationLicenseImageSp", "");
        SpUtil.getInstance().setStringValue("roadTransportOperationLicenseOwnerNameSp", "");
        SpUtil.getInstance().setStringValue("roadTransportOperationLicenseNoSp", "");
        SpUtil.getInstance().setStringValue("roadTransportOperationLicenseValidDateStartSp", "");
        SpUtil.getInstance().setStringValue("roadTransportOperationLicenseValidDateEndSp", "");
    }

    // 清除保险相关缓存
    public static void clearBaoxian() {
        // The three picture keys and the four keys after them are all set to the empty string.
        // zrInsurance and jqExpiresTime lack the Sp suffix of their neighbours and are kept
        // exactly as spelled, since a different string would name a different key.
        SpUtil.getInstance().setStringValue("picZrInsuranceSp", "");
        SpUtil.getInstance().setStringValue("picJqInsuranceSp", "");
        SpUtil.getInstance().setStringValue("picSyInsuranceSp", "");
        SpUtil.getInstance().setStringValue("zrInsurance", "");
        SpUtil.getInstance().setStringValue("zrExpireTimeSp", "");
        SpUtil.getInstance().setStringValue("jqExpiresTime", "");
        SpUtil.getInstance().setStringValue("syExpireTimeSp", "");
    }
}
