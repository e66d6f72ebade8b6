/*
 * Immutable holder for four public values, two of type AFe1kSDK and two of type AFe1jSDK3, set
 * once by the constructor.
 */
package o;

public class getHeaderField {
	public final AFe1kSDK firstSdk;
	public final AFe1kSDK secondSdk;
	public final AFe1jSDK3 thirdSdk;
	public final AFe1jSDK3 fourthSdk;

	public getHeaderField(AFe1kSDK firstSdk, AFe1kSDK secondSdk, AFe1jSDK3 thirdSdk, AFe1jSDK3 fourthSdk) {
		this.firstSdk = firstSdk;
		this.secondSdk = secondSdk;
		this.thirdSdk = thirdSdk;
		this.fourthSdk = fourthSdk;
	}
}
