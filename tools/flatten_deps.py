#!/usr/bin/env python3
"""Writes the flattened Android dependency list into pom.xml (run by hand after changing ROOTS; commit its output).

Maven cannot take the AndroidX/Material POMs as they are (AAR dependencies named without a type, exact
version ranges that conflict). This resolves the graph the way Gradle does: highest version wins, the type
comes from each POM's <packaging>, "[x]" is read as x, and androidx X-jvm / X-android splits follow X.
POMs are read from ~/.m2; missing ones are fetched by Maven itself.
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOTS = [
    'androidx.appcompat:appcompat:1.6.1',
    'com.google.android.material:material:1.9.0',
    'androidx.constraintlayout:constraintlayout:2.1.4',
    'androidx.recyclerview:recyclerview:1.3.2',
    'androidx.swiperefreshlayout:swiperefreshlayout:1.1.0',
    'androidx.navigation:navigation-fragment:2.9.5',
    'androidx.navigation:navigation-ui:2.9.5',
    'androidx.lifecycle:lifecycle-viewmodel-ktx:2.9.4',
    'androidx.lifecycle:lifecycle-runtime-ktx:2.9.4',
    'androidx.lifecycle:lifecycle-livedata:2.9.4',
    'androidx.lifecycle:lifecycle-livedata-core-ktx:2.9.4',
    'androidx.lifecycle:lifecycle-viewmodel-savedstate:2.9.4',
    'androidx.lifecycle:lifecycle-process:2.9.4',
    'androidx.datastore:datastore-preferences:1.0.0',
    'androidx.emoji2:emoji2:1.4.0',
    'androidx.collection:collection:1.4.2',
    'androidx.databinding:viewbinding:9.0.0',
    'androidx.databinding:databinding-runtime:9.0.0',
    'com.github.bumptech.glide:glide:4.16.0',
    'it.sephiroth.android.library.imagezoom:imagezoom:2.3.0',
    'com.trello.rxlifecycle4:rxlifecycle-components:4.0.2',
    'com.trello.rxlifecycle4:rxlifecycle-android:4.0.2',
    'io.reactivex.rxjava3:rxandroid:3.0.2',
    'io.reactivex.rxjava3:rxjava:3.1.12',
    'com.google.android.gms:play-services-location:21.0.1',
    'com.squareup.retrofit2:retrofit:2.11.0',
    'com.squareup.retrofit2:converter-gson:2.11.0',
    'com.squareup.okhttp3:logging-interceptor:4.12.0',
    'com.google.code.gson:gson:2.10.1',
    'org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2',
    'org.jetbrains.kotlin:kotlin-stdlib:2.2.21',
    'org.jetbrains.kotlin:kotlin-reflect:2.2.21',
    'androidx.annotation:annotation:1.8.1',
]
TEST_ROOTS = ['androidx.test:core:1.7.0']
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    """Lets Maven download the POMs (and their parents) of gavs."""
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', '-U', 'dependency:resolve'], cwd=d)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


POMS = {}


class Missing(Exception):
    pass


def read(g, a, v):
    """(packaging, properties, managed versions, dependencies) of g:a:v with its parents."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    root = ET.parse(path).getroot()
    props, managed = {}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        _, pprops, pmanaged, _ = read(pg, pa, pv)
        props.update(pprops)
        managed.update(pmanaged)
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v})
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    for d in (dm if dm is not None else []):
        dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version') or '')
        if text(d, 'scope') == 'import':
            managed.update(read(dg, da, clean(dv))[2])
        else:
            managed[(dg, da)] = clean(dv)
    deps = []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        if text(d, 'optional') == 'true' or (text(d, 'scope') or 'compile') not in ('compile', 'runtime'):
            continue
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version') or '') or managed.get((dg, da))
        deps.append((dg, da, clean(dv)))
    result = (text(root, 'packaging') or 'jar', props, managed, deps)
    POMS[key] = result
    return result


def clean(v):
    m = re.match(r'^[\[(]([^,\])]*)', v or '')
    return m.group(1) if m else v


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def prefetch(roots):
    """Fetches, a level at a time, every POM that the graph (at any version met) needs."""
    done = set()
    todo = {tuple(r.split(':')) for r in roots}
    while todo:
        missing, nxt = set(), set()
        for gav in todo:
            try:
                nxt.update(read(*gav)[3])
                done.add(gav)
            except Missing as e:
                missing.add(e.args[0])
        if missing:
            fetch(sorted(missing))
            gone = [m for m in missing if not os.path.exists(pom_path(*m))]
            if gone:
                sys.exit(f'not served: {gone}')
            nxt |= {gav for gav in todo if gav not in done}
        todo = {gav for gav in nxt if gav not in done}


def resolve(roots):
    best = {}
    for r in roots:
        g, a, v = r.split(':')
        best[(g, a)] = v
    while True:
        seen, todo, wanted = set(), [tuple(r.split(':')[:2]) for r in roots], dict(best)
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            for dg, da, dv in read(*ga, best[ga])[3]:
                if (dg, da) not in wanted or vkey(dv) > vkey(wanted[(dg, da)]):
                    wanted[(dg, da)] = dv
                todo.append((dg, da))
                if (dg, da) not in best:
                    best[(dg, da)] = dv
        for (g, a), v in list(wanted.items()):
            base = re.sub(r'-(jvm|android)$', '', a)
            if base != a and (g, base) in wanted and vkey(wanted[(g, base)]) > vkey(v):
                wanted[(g, a)] = wanted[(g, base)]
        wanted = {k: v for k, v in wanted.items() if k in seen}
        if wanted == best:
            return best
        best = wanted


def main():
    pom = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'pom.xml')
    prefetch(ROOTS + TEST_ROOTS)
    main_deps = resolve(ROOTS)
    all_deps = resolve(ROOTS + TEST_ROOTS)
    out = []
    for (g, a), v in sorted(all_deps.items()):
        if (g, a) in main_deps:
            v = main_deps[(g, a)]
        packaging = read(g, a, v)[0]
        if packaging == 'pom':
            continue
        lines = [f'<groupId>{g}</groupId>', f'<artifactId>{a}</artifactId>', f'<version>{v}</version>']
        if packaging == 'aar':
            lines.append('<type>aar</type>')
        if (g, a) not in main_deps:
            lines.append('<scope>test</scope>')
        lines.append('<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>')
        out.append('    <dependency>' + ''.join(lines) + '</dependency>')
    with open(pom) as f:
        s = f.read()
    s = re.sub(r'(<!-- BEGIN flattened -->\n).*?(\s*<!-- END flattened -->)',
               lambda m: m.group(1) + '\n'.join(out) + m.group(2), s, flags=re.S)
    with open(pom, 'w') as f:
        f.write(s)
    print(f'{len(out)} modules, {sum("aar" in o for o in out)} AARs')


if __name__ == '__main__':
    sys.exit(main())
