package mobile.matriksdata.com.business;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a BusinessFragment whose view contract has a generated "<class name>_ProxyContract" that
 * forwards presenter calls to the fragment on the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BusinessContract {
}
