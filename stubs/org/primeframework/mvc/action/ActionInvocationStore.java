// Stand-in for Prime MVC.
package org.primeframework.mvc.action;

public class ActionInvocationStore {
}
