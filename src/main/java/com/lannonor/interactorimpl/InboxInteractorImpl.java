package com.lannonor.interactorimpl;

public class InboxInteractorImpl {
}
