/*
 * Empty package-private class with no members, fields or behaviour.
 */
package th.co.renratia.app;

class BnlApplication_ComponentTreeDeps {
}
