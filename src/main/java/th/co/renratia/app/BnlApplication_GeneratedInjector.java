/*
 * Declares the one method the root singleton component implements to inject the application
 * object.
 */
package th.co.renratia.app;

public interface BnlApplication_GeneratedInjector {
  void injectBnlApplication(BnlApplication bnlApplication);
}
