package app.chat.nav;

import R2.D_2;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;

import java.util.Collections;

import app.peng.photo.PengRepo;

/**
 * The NavHost's graph (kind 2 of a merged lambda class): the chat list "chats", one chat
 * "chat/{chatId}" with a Long argument, contacts "new" and the share picker "share", each shown by
 * the ChatDestinationContent kind of the same order.
 */
public final class ChatNavGraph implements v5.c_2 {
    public final PengRepo repo;
    public final int kind;
    public final D_2 navController;

    public ChatNavGraph(PengRepo repo, int kind, D_2 navController) {
        this.repo = repo;
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object a(Object arg) {
        NavGraphBuilder graph = (NavGraphBuilder) arg;
        graph.composable("chats", new ChatDestinationContent(repo, navController, 0));
        graph.composable("chat/{chatId}", Collections.singletonList(new NamedNavArgument("chatId", NavType.LongType)),
                new ChatDestinationContent(repo, navController, 1));
        graph.composable("new", new ChatDestinationContent(repo, navController, 2));
        graph.composable("share", new ChatDestinationContent(repo, navController, 3));
        return kotlin.Unit.INSTANCE;
    }
}
