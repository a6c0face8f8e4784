/*
 * Holds the text keys used to name request parameters. Password, NewPassword, SessionKey,
 * DevicePairToken and Otp equal the entries of MtxBridgeLoggingInterceptor.getSensitiveParamNames,
 * so their values are masked in logs. Body masking compares exact text, so these spellings must
 * stay the same as that list for masking to apply. Several names share one key string, so they
 * produce the same parameter name.
 */
package com.belmenex.bridgemodule.data;

public class MTXBridgeParameters {
	public static final String Param_Username = "Username";
	/**
	 * Equal to an entry of the sensitive list, so values under this key are masked in logged
	 * bodies.
	 */
	public static final String Param_Password = "Password";

	/**
	 * Not final, unlike most keys here, so any assignment changes the key for every later reader;
	 * its text also matches the sensitive list.
	 */
	public static String NewPassword = "NewPassword";
	public static final String VERSION = "Version";
	public static final String UNIT_NUMBER = "UnitNumber";
	public static final String VALUE = "Value";
	public static final String CODE = "Code";
	public static final String KEY = "Key";
	/**
	 * ACTION, Param_EFT_Action and Param_SMS_Action all hold "Action", so they name the same
	 * parameter.
	 */
	public static final String ACTION = "Action";
	public static final String COUNTRYID = "CountryID";
	public static final String HARDWARE_ID = "HardwareID";
	public static final String DEVICE_MODEL = "DeviceModel";
	public static final String PUSH_ID = "PushID";
	public static final String CIHAZ_ID = "CihazID";
    public static final String ETX = "ETX";

	public static final String Param_Lang = "Language";
	/**
	 * Sensitive: masked in form, query and JSON text, and as a header value when used as a header
	 * name.
	 */
	public static final String Param_SessionKey = "SessionKey";

	public static final String SLPrice = "SLPrice";
	public static final String TPPrice = "TPPrice";
	public static final String Param_After_Hours = "TradingSessionId";
	public static final String Param_MsgType = "MsgType";
	public static final String Param_Symbol = "Symbol";
	public static final String Param_Side = "Side";
	public static final String Param_OrderType = "OrderType";
	public static final String Param_Quantity = "Quantity";
	public static final String Param_LimitPrice = "LimitPrice";
	public static final String Param_StopPrice = "StopPrice";
	public static final String Param_LeavesQty = "LeavesQty";

	public static final String Param_TransactionType = "TransactionType";
	public static final String Param_ClOrdID = "ClOrdID";
	public static final String ORDER_ID = "OrderID";
	public static final String Param_OrderID2 = "OrderID2";

	public static final String Param_9000 = "9000";
	public static final String Param_CDS = "CDS";
	public static final String Param_AccountID = "AccountID";

	/**
	 * Also in the sensitive list, so its values are masked wherever they are logged.
	 */
	public static final String Param_DevicePairToken = "DevicePairToken";
	public static final String Param_CustomerNo = "CustomerNo";
	public static final String Param_PhoneNumber = "PhoneNumber";
	public static String Param_NewUsername = "NewUsername";
	/**
	 * Holds the same "LastName" text as Param_EFT_LastName.
	 */
	public static final String Param_LastName = "LastName";
	public static final String Param_PricePrev = "PricePrev";
	@Deprecated
	public static final String Param_PriceType = "PriceType";
	public static final String Param_MarketCode = "MarketCode";
	public static final String Param_Filter = "Filter";
    public static final String Param_TimeInForce = "TimeInForce";

    public static final String Param_PositionEffect = "PositionEffect";
	public static final String Param_ClientIP = "ClientIP";
	public static final String Param_StartDate = "StartDate";
	public static final String Param_EndDate = "EndDate";
	public static final String Param_ParentRef = "ParentRef";
	public static final String Param_ExchangeID = "ExchangeID";

    /**
     * Not final, so any assignment elsewhere changes the key for every later reader.
     */
    public static String Param_HandlInst = "HandlInst";
    public static final String Param_ExpireDate = "ExpireDate";

	public static final String Param_MaxFloor = "MaxFloor";
	public static final String Param_SourceID = "SourceID";
    public static final String Param_OutputType = "OutputType";
	public static final String Param_SubType = "SubType";
	/**
	 * The key text is "Sembol", which differs from Param_Symbol's "Symbol".
	 */
	public static String Param_PriceInfo_Symbol = "Sembol";

	// EFT
	public static String Param_EFT_Action = "Action";
    public static String Param_TriggerSymbol = "TriggerSymbol";
    public static String Param_TriggerType = "TriggerType";
	public static final String Param_EFT_TransferType = "TransferType";
	public static String Param_EFT_TargetAccountNo = "TargetAccountNo";
	public static String Param_EFT_TargetBankCode = "TargetBankCode";
	public static String Param_EFT_TargetBankBranchCode = "TargetBankBranchCode";
	public static String Param_EFT_TargetAccountType = "TargetAccountType";
	public static String Param_EFT_LastName = "LastName";
	/**
	 * Holds the same "Quantity" key as Param_Quantity.
	 */
	public static String Param_EFT_Quantitiy = "Quantity";
	public static String Param_EFT_Notification = "Notification";

	// SMS Verification

	public final static String Param_AddressLine1 = "AddressLine1";
	public static String Param_AddressLine2 = "AddressLine2";
	public final static String Param_City = "City";
	public final static String Param_CityID = "CityID";
	public final static String COUNTRY = "Country";
	public final static String Param_EmailAddress = "EmailAddress";
	public static String Param_SMS_Action = "Action";
	/**
	 * "Otp" is masked in bodies only with this exact case; header names are compared ignoring
	 * case.
	 */
	public static String Param_SMS_OTP = "Otp";
	public static String Param_ZipCode = "ZipCode";
	/**
	 * Holds the same text as Param_EFT_Notification.
	 */
	public final static String Param_Notification = "Notification";
}
