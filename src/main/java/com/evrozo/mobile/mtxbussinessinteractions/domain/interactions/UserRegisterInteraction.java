/*
 * Registers a new user by passing the twelve fields of a UserRegisterRequest to the request
 * helper's shared instance and turning its callback into an InteractionResult. The request is read
 * through getIn() only when execute runs, so it must be set before then; otherwise the first
 * getter call throws NullPointerException. On success the UserResult goes to the listener
 * unchanged, while a RequestError is first converted by the injected exception handler and then
 * delivered to that same listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class UserRegisterInteraction extends Interaction<UserRegisterInteraction.UserRegisterRequest, UserResult> {
	/**
	 * Converts a bridge RequestError into the failure value wrapped by InteractionResult; it is
	 * injected once and never reassigned.
	 */
	private final InteractionExceptionHandler exceptionHandler;

	@Inject
	public UserRegisterInteraction( final InteractionExceptionHandler exceptionHandler) {
		this.exceptionHandler = exceptionHandler;
	}

	@Override
	public void execute(final InteractionResultListener<UserResult> listener) {
		// Arguments are positional and most are Strings, so swapping two of them still compiles
		// but sends the wrong field. The exchange is sent as its string value, so a null
		// enumExchangeID throws NullPointerException before any request is made.
		MTXBridgeRequestHelper.getInstance().requestNewUser(getIn().getUserName(),getIn().getLastName() ,
				getIn().getPassword(), getIn().getEmailAddress(), getIn().getPhoneNumber(), getIn().getCityId(),
				getIn().getAddressLine() , getIn().getZipCode(), getIn().getEnumExchangeID().getStringValue(),
				getIn().getCountryId() , getIn().getCustomerNo(), getIn().getHandlInst(), new MTXBridgeListener<UserResult>() {

					@Override
					public void onSuccess(UserResult object) {
						// Success and failure both arrive through the same onResult call, so the
						// caller tells them apart only by what the InteractionResult holds.
						listener.onResult(new InteractionResult<>(object));
					}

					@Override
					public void onError(RequestError error) {
					listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
					}
				});

	}


	/**
	 * Mutable holder for registration input. Every field can be replaced through its setter after
	 * construction, and execute reads the values only when it runs, so whatever is set at that
	 * moment is what gets sent.
	 */
	public static class UserRegisterRequest {

		private String userName;
		private String lastName;
		private String password;
		private String emailAddress;
		private String phoneNumber;
		/**
		 * cityId and countryId are primitive ints, so an object built with the no-argument
		 * constructor holds 0 for both rather than null.
		 */
		private int cityId;
		private String addressLine;
		private String zipCode;
		private EnumExchangeID enumExchangeID;
		private int countryId;
		private String customerNo;
		private String handlInst;

		/**
		 * Fills every field through the public setters, which only assign, so no validation or
		 * trimming happens and null strings stay null.
		 */
		public UserRegisterRequest(String userName, String lastName, String password, String emailAddress,
								   String phoneNumber, int cityId, String addressLine, String zipCode,
								   EnumExchangeID enumExchangeID, int countryId, String customerNo,
								   String handlInst) {
			this.setUserName(userName);
			this.setLastName(lastName);
			this.setPassword(password);
			this.setEmailAddress(emailAddress);
			this.setPhoneNumber(phoneNumber);
			this.setCityId(cityId);
			this.setAddressLine(addressLine);
			this.setZipCode(zipCode);
			this.setEnumExchangeID(enumExchangeID);
			this.setCountryId(countryId);
			this.setCustomerNo(customerNo);
			this.setHandlInst(handlInst);
		}



		public String getAddressLine() {
			return addressLine;
		}

		public int getCityId() {
			return cityId;
		}

		public int getCountryId() {
			return countryId;
		}

		public String getCustomerNo() {
			return customerNo;
		}

		public String getEmailAddress() {
			return emailAddress;
		}

		public EnumExchangeID getEnumExchangeID() {
			return enumExchangeID;
		}

		public String getHandlInst() {
			return handlInst;
		}

		public String getLastName() {
			return lastName;
		}

		public String getPassword() {
			return password;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public String getUserName() {
			return userName;
		}

		public String getZipCode() {
			return zipCode;
		}

		public void setAddressLine(String addressLine) {
			this.addressLine = addressLine;
		}

		public void setCityId(int cityId) {
			this.cityId = cityId;
		}

		public void setCountryId(int countryId) {
			this.countryId = countryId;
		}

		public void setCustomerNo(String customerNo) {
			this.customerNo = customerNo;
		}

		public void setEmailAddress(String emailAddress) {
			this.emailAddress = emailAddress;
		}

		public void setEnumExchangeID(EnumExchangeID enumExchangeID) {
			this.enumExchangeID = enumExchangeID;
		}

		public void setHandlInst(String handlInst) {
			this.handlInst = handlInst;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}

		/**
		 * Leaves every String and enumExchangeID null and both ids at 0; setEnumExchangeID must be
		 * called before execute, because execute dereferences that field.
		 */
		public UserRegisterRequest() {}

	}

}
